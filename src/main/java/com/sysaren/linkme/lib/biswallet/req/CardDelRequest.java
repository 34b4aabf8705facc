/*
 * Builds a POST request that removes a bank card, sent to WalletConfig.getDelCardUrl with the
 * reply parsed as CardDelResponse. The caller sets the five marked string fields.
 */
package com.sysaren.linkme.lib.biswallet.req;

import com.sysaren.linkme.lib.bisnet.PARequest;
import com.sysaren.linkme.lib.biswallet.config.WalletConfig;
import com.sysaren.linkme.lib.biswallet.resp.CardDelResponse;
import com.sysaren.linkme.lib.net.IRequestCallBack;
import com.sysaren.linkme.lib.net.RequestParameter;

/**
 * 删除银行卡
 */

public class CardDelRequest extends PARequest<CardDelResponse> {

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


    public CardDelRequest(IRequestCallBack callBack) {
        super(CardDelResponse.class, callBack);
    }

    @Override
    protected String getReqMethod() {
        return "POST";
    }

    @Override
    protected String getReqUrl() {
        return WalletConfig.getInstance().getDelCardUrl();
    }

    /**
     * The holder here is named CardDelData, not EncrpytData. It takes the account id, trade
     * password and source, and none of these is marked as a request parameter.
     */
    public static class CardDelData {
        public String cashaccountId;
        public String tradePassword;
        public String source;
    }
}
