/*
 * Builds a POST request to swap one bank card for another, addressed through
 * WalletConfig.getBankCardChangeUrl with the reply parsed as CardChangeResponse. The request data
 * is the five marked string fields, which the caller fills. CardChangeSmsRequest covers the
 * preceding code-request step.
 */
package com.sysaren.linkme.lib.biswallet.req;

import com.sysaren.linkme.lib.bisnet.PARequest;
import com.sysaren.linkme.lib.biswallet.config.WalletConfig;
import com.sysaren.linkme.lib.biswallet.resp.CardChangeResponse;
import com.sysaren.linkme.lib.net.IRequestCallBack;
import com.sysaren.linkme.lib.net.RequestParameter;

/**
 * 更换银行卡
 */

public class CardChangeRequest extends PARequest<CardChangeResponse> {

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


    public CardChangeRequest(IRequestCallBack callBack) {
        super(CardChangeResponse.class, callBack);
    }

    @Override
    protected String getReqMethod() {
        return "POST";
    }

    @Override
    protected String getReqUrl() {
        return WalletConfig.getInstance().getBankCardChangeUrl();
    }

    /**
     * Carries both the new and the old cash account ids, together with the password, token and
     * smsCode for the change. Nothing in this class serialises it.
     */
    public static class EncrpytData{
        public String cashaccountidNew;
        public String cashaccountidOld;
        public String password;
        public String source;
        public String token;
        public String smsCode;
    }
}
