/*
 * Verifies the trade password with a POST to WalletConfig.getVerifyPwdUrl(), using the same five
 * annotated string fields as the other signed wallet requests.
 */
package com.sysaren.linkme.lib.biswallet.req;

import com.sysaren.linkme.lib.bisnet.PARequest;
import com.sysaren.linkme.lib.biswallet.config.WalletConfig;
import com.sysaren.linkme.lib.biswallet.resp.VerifyPwdResponse;
import com.sysaren.linkme.lib.net.IRequestCallBack;
import com.sysaren.linkme.lib.net.RequestParameter;

public class VerifyPwdRequest extends PARequest<VerifyPwdResponse> {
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
    public VerifyPwdRequest(IRequestCallBack<VerifyPwdResponse> callBack) {
        super(VerifyPwdResponse.class, callBack);
    }

    @Override
    protected String getReqMethod() {
        return "POST";
    }

    @Override
    protected String getReqUrl() {
        return WalletConfig.getInstance().getVerifyPwdUrl();
    }

    /**
     * EncrpytData calls its password field tradePassword while VerifyOldPwdRequest.Data calls it
     * password, so code that fills these holders must use each class's own field names.
     */
    public static class EncrpytData {
        public String source;
        public String tradePassword;
    }
}
