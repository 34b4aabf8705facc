/*
 * Builds a POST request for the forgotten-password SMS code, reading its URL from WalletConfig on
 * each call. Unlike most of its siblings, it extends PARequest with no type argument, so the
 * response type is supplied only through SendSMSForgetResponse.class.
 */
package com.sysaren.linkme.lib.biswallet.req;

import com.sysaren.linkme.lib.bisnet.PARequest;
import com.sysaren.linkme.lib.biswallet.config.WalletConfig;
import com.sysaren.linkme.lib.biswallet.resp.SendSMSForgetResponse;
import com.sysaren.linkme.lib.net.IRequestCallBack;
import com.sysaren.linkme.lib.net.RequestParameter;

public class SendSMSForgetRequest extends PARequest {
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

    /**
     * The raw callback parameter accepts any IRequestCallBack, so the compiler cannot tie it to
     * SendSMSForgetResponse.
     */
    public SendSMSForgetRequest(IRequestCallBack callBack) {
        super(SendSMSForgetResponse.class, callBack);
    }

    @Override
    protected String getReqMethod() {
        return "POST";
    }

    @Override
    protected String getReqUrl() {
        return WalletConfig.getInstance().getForgetSMSCode();
    }

    public static class Data {
        public String safeCode;
        public String source;
    }

}
