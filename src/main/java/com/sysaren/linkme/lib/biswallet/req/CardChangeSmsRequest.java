/*
 * Builds a POST request asking for a verification code before a card change, addressed through
 * WalletConfig.getChangeBankCardSms and parsed as CardChangeSmsResponse. The session id,
 * encrpytData and signing fields are left for the caller to set.
 */
package com.sysaren.linkme.lib.biswallet.req;

import com.sysaren.linkme.lib.bisnet.PARequest;
import com.sysaren.linkme.lib.biswallet.config.WalletConfig;
import com.sysaren.linkme.lib.biswallet.resp.CardChangeSmsResponse;
import com.sysaren.linkme.lib.net.IRequestCallBack;
import com.sysaren.linkme.lib.net.RequestParameter;

/**
 * 更换银行卡获取验证码
 */

public class CardChangeSmsRequest extends PARequest<CardChangeSmsResponse> {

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


    public CardChangeSmsRequest(IRequestCallBack callBack) {
        super(CardChangeSmsResponse.class, callBack);
    }

    @Override
    protected String getReqMethod() {
        return "POST";
    }

    @Override
    protected String getReqUrl() {
        return WalletConfig.getInstance().getChangeBankCardSms();
    }

    /**
     * Only the cash account id and source go in this holder. This class does not copy them into
     * encrpytData.
     */
    public static class EncrpytData{
        public String cashaccountId;
        public String source;
    }
}
