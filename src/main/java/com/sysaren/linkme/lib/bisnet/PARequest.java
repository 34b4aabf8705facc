/*
 * Sends one request to the wallet service and parses its reply. exec calls send, which builds a
 * form string from the subclass's @RequestParameter fields through encodeParameters. send puts
 * that string in the query for non-POST methods or in the body for POST, requires a 2xx status,
 * reads the body as UTF-8 and parses it with Gson into responseClass. Any exception on that path,
 * including a non-2xx status or a reply that parses to null, becomes a failed BaseStatus with a
 * null response. Subclasses supply only the method and URL, and may override the timeouts.
 */
package com.sysaren.linkme.lib.bisnet;

import com.google.gson.Gson;
import com.sysaren.linkme.lib.net.BaseStatus;
import com.sysaren.linkme.lib.net.IRequestCallBack;
import com.sysaren.linkme.lib.net.RequestParameter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

/**
 * A request to the wallet service: its {@link RequestParameter} fields go form-encoded to
 * {@link #getReqUrl()}, and the JSON reply is parsed into the response class.
 */
public abstract class PARequest<T extends PAResponse> {
    /**
     * One Gson serves every request; Gson instances can be shared between threads.
     */
    private static final Gson GSON = new Gson();

    /**
     * Gson needs this Class object to build a T, because the type parameter is erased at run time.
     */
    private final Class<T> responseClass;
    private final IRequestCallBack<T> callBack;

    public PARequest(Class<T> responseClass, IRequestCallBack<T> callBack) {
        this.responseClass = responseClass;
        this.callBack = callBack;
    }

    /**
     * Only the exact string "POST" sends the parameters as a body; any other value puts them in
     * the query string.
     */
    protected abstract String getReqMethod();

    protected abstract String getReqUrl();

    /**
     * Both timeouts are in milliseconds, 15 s each. The socket timeout is used as the read
     * timeout, and hitting either one raises an exception that exec reports as a failed status.
     */
    protected int getConnectTimeout() {
        return 15000;
    }

    protected int getSocketTimeout() {
        return 15000;
    }

    /**
     * Runs the request on the calling thread and hands the outcome to the callback once.
     */
    public void exec() {
        T response;
        try {
            response = send();
        } catch (Exception e) {
            // Catches bad URLs, I/O errors, non-2xx statuses, reflection errors from encoding and
            // Gson parse errors alike. The response is never assigned, so the callback receives
            // null.
            callBack.onResponse(new BaseStatus(false, e), null);
            return;
        }
        // Success here means only that a reply was read and parsed; whether the service accepted
        // the call is left to PAResponse.isOK on the response.
        callBack.onResponse(new BaseStatus(true, null), response);
    }

    private T send() throws IOException, IllegalAccessException {
        String params = encodeParameters();
        boolean post = "POST".equals(getReqMethod());
        // For a GET with fields a=1 and b="x y", the URL becomes getReqUrl() + "?a=1&b=x+y". With
        // no non-null fields, no '?' is appended.
        URL url = new URL(post || params.isEmpty() ? getReqUrl() : getReqUrl() + "?" + params);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            // Method and timeouts must be set before getOutputStream or getResponseCode opens the
            // connection, because HttpURLConnection rejects setRequestMethod once connected.
            connection.setRequestMethod(getReqMethod());
            connection.setConnectTimeout(getConnectTimeout());
            connection.setReadTimeout(getSocketTimeout());
            if (post) {
                byte[] body = params.getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                // Fixed-length mode sends Content-Length and streams the body without buffering
                // it. The length counts UTF-8 bytes, which equals the character count here because
                // URL-encoded text is ASCII.
                connection.setFixedLengthStreamingMode(body.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            // getResponseCode sends the request if it has not gone yet. The status is checked
            // before getInputStream, which would throw on an error status, so the failure names
            // the status and the URL instead.
            int status = connection.getResponseCode();
            if (status < 200 || status >= 300) {
                throw new IOException("HTTP " + status + " from " + url);
            }
            String reply;
            try (InputStream in = connection.getInputStream()) {
                reply = read(in);
            }
            T response = GSON.fromJson(reply, responseClass);
            // Gson returns null for an empty body, and this turns that into a failure, so the
            // callback never sees success together with a null response.
            if (response == null) {
                throw new IOException("empty reply from " + url);
            }
            return response;
        } finally {
            // Runs on every path, including the throws above.
            connection.disconnect();
        }
    }

    /**
     * The non-null parameter fields of this class and its parents; a field hides a parent's
     * field of the same name.
     */
    private String encodeParameters() throws IOException, IllegalAccessException {
        StringBuilder params = new StringBuilder();
        Set<String> names = new HashSet<>();
        // Walks from the concrete class up to, but not including, PARequest, so subclass fields
        // are seen first and PARequest's own fields are never sent. The order within one class
        // follows getDeclaredFields, which guarantees none.
        for (Class<?> c = getClass(); c != PARequest.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // names.add returns false for a name already seen, which skips a parent's field of
                // that name. The name is claimed even when the child's field turns out null, so a
                // null child field still suppresses the parent's value.
                if (!field.isAnnotationPresent(RequestParameter.class) || !names.add(field.getName())) {
                    continue;
                }
                // Lets private and protected fields be read; if access is still refused, get
                // throws IllegalAccessException, which exec reports as a failure.
                field.setAccessible(true);
                Object value = field.get(this);
                // Null fields are left out entirely rather than sent empty. Other values go
                // through String.valueOf, so an int 5 is sent as "5".
                if (value != null) {
                    if (params.length() > 0) {
                        params.append('&');
                    }
                    params.append(URLEncoder.encode(field.getName(), "UTF-8"))
                            .append('=')
                            .append(URLEncoder.encode(String.valueOf(value), "UTF-8"));
                }
            }
        }
        return params.toString();
    }

    /**
     * Collects the whole stream in 4 KB chunks before decoding, so a multibyte UTF-8 character
     * split across two reads still decodes correctly.
     */
    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }
}
