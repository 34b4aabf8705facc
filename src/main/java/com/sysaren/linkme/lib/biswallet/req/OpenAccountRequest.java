/*
 * Builds a POST request that opens an account and pays in one call, sent to
 * WalletConfig.getOpenAccountAndPayUrl with the reply parsed as OpenAccountResponse. The five
 * marked string fields are filled by the caller.
 */
package com.sysaren.linkme.lib.biswallet.req;

import com.sysaren.linkme.lib.bisnet.PARequest;
import com.sysaren.linkme.lib.biswallet.config.WalletConfig;
import com.sysaren.linkme.lib.biswallet.resp.OpenAccountResponse;
import com.sysaren.linkme.lib.net.IRequestCallBack;
import com.sysaren.linkme.lib.net.RequestParameter;

/**
 * 开户支付
 */

public class OpenAccountRequest extends PARequest<OpenAccountResponse> {

    @RequestParameter
    public String jsessionid;

    @RequestParameter
    public String encrpytData;

    @RequestParameter
    public String nonce;
    @RequestParameter
    public String timestamp;
    @RequestParameter
    public String signature;

    public OpenAccountRequest(IRequestCallBack<OpenAccountResponse> callBack) {
        super(OpenAccountResponse.class, callBack);
    }

    @Override
    protected String getReqMethod() {
        return "POST";
    }

    @Override
    protected String getReqUrl() {
        return WalletConfig.getInstance().getOpenAccountAndPayUrl();
    }

    public static class EncrpytData {
        public String handset;
        public String orderNo;
        public String tradePassword;
        public String verifyCode;
        public String source;
        /**
         * A primitive long, so an unset infoId reads as 0 rather than null, unlike the boxed Long
         * in FundRegisterRequest.Param.
         */
        public long infoId;
    }
}
