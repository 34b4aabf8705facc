/*
 * Sets up a POST request that resets the transaction password. The base PARequest receives the
 * response class and callback, and this subclass supplies the HTTP method and the URL from
 * WalletConfig. Five annotated string fields carry the payload plus its timestamp, signature,
 * nonce and session id.
 */
package com.sysaren.linkme.lib.biswallet.req;

import com.sysaren.linkme.lib.bisnet.PARequest;
import com.sysaren.linkme.lib.biswallet.config.WalletConfig;
import com.sysaren.linkme.lib.biswallet.resp.RestTraPasswordRespone;
import com.sysaren.linkme.lib.net.IRequestCallBack;
import com.sysaren.linkme.lib.net.RequestParameter;

public class RestTraPasswordRequest extends PARequest<RestTraPasswordRespone> {
    @RequestParameter
    public String encrpytData;
    @RequestParameter
    public String timestamp;
    @RequestParameter
    public String signature;
    @RequestParameter
    public String nonce;
    @RequestParameter
    public String jsessionid;

    public RestTraPasswordRequest(IRequestCallBack<RestTraPasswordRespone> callBack) {
        super(RestTraPasswordRespone.class, callBack);
    }

    @Override
    protected String getReqMethod() {
        return "POST";
    }

    @Override
    protected String getReqUrl() {
        return WalletConfig.getInstance().getRestTraPsw();
    }

    /**
     * Data holds the new password, SMS code, token and source as plain strings with no checks.
     * Nothing in this class copies Data into encrpytData.
     */
    public static class Data {
        public String newPassword;
        public String smscode;
        public String token;
        public String source;
    }

}
