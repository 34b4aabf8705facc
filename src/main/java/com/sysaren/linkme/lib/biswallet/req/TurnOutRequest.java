/*
 * Moves funds out with a POST to WalletConfig.getTurnOut(). Like the other signed wallet requests,
 * it carries the payload, timestamp, signature, nonce and session id as annotated string fields.
 */
package com.sysaren.linkme.lib.biswallet.req;

import com.sysaren.linkme.lib.bisnet.PARequest;
import com.sysaren.linkme.lib.biswallet.config.WalletConfig;
import com.sysaren.linkme.lib.biswallet.resp.TurnOutResponse;
import com.sysaren.linkme.lib.net.IRequestCallBack;
import com.sysaren.linkme.lib.net.RequestParameter;

public class TurnOutRequest extends PARequest<TurnOutResponse> {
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

    public TurnOutRequest(IRequestCallBack<TurnOutResponse> callBack) {
        super(TurnOutResponse.class, callBack);
    }

    @Override
    protected String getReqMethod() {
        return "POST";
    }

    @Override
    protected String getReqUrl() {
        return WalletConfig.getInstance().getTurnOut();
    }

    /**
     * Every field here is a String, including applySum and realTimeFlag, so nothing in this holder
     * enforces a number format, range or flag value; callers must supply values already in the
     * form the endpoint expects.
     */
    public static class EncrpytData {

        /**
         * Account	账户号/银行存款
         */
        public String cashaccountId;
        /**
         * TradePassword	密码
         */
        public String tradePassword;
        /**
         * ApplySum	金额
         */
        public String applySum;
        /**
         * 实时到账标志
         */
        public String realTimeFlag;
    }
}
