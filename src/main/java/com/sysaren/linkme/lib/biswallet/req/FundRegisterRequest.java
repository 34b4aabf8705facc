/*
 * Builds a POST request that places an order, with the reply parsed as FundRegisterResponse. The
 * session id, encrpytData and nonce, timestamp and signature are marked fields that the caller
 * fills.
 */
package com.sysaren.linkme.lib.biswallet.req;

import com.sysaren.linkme.lib.bisnet.PARequest;
import com.sysaren.linkme.lib.biswallet.config.WalletConfig;
import com.sysaren.linkme.lib.biswallet.resp.FundRegisterResponse;
import com.sysaren.linkme.lib.net.IRequestCallBack;
import com.sysaren.linkme.lib.net.RequestParameter;

/**
 * 投单
 */

public class FundRegisterRequest extends PARequest<FundRegisterResponse> {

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


    public FundRegisterRequest(IRequestCallBack<FundRegisterResponse> callBack) {
        super(FundRegisterResponse.class, callBack);
    }

    @Override
    protected String getReqMethod() {
        return "POST";
    }

    @Override
    protected String getReqUrl() {
        // The address comes from WalletConfig.getFundSms, not from a register-named getter, so a
        // change of endpoint belongs in that getter.
        return WalletConfig.getInstance().getFundSms();
    }

    /**
     * infoId is a boxed Long, so it can be left null. OpenAccountRequest.EncrpytData uses a
     * primitive long, which defaults to 0 instead.
     */
    public static class Param {
        public String money;
        public String tradePassword;
        public Long infoId;
        public String source;
        public String deducAmount;
        public String verifyCode;
    }
}
