/*
 * Builds a POST request to the add-bank-card address in WalletConfig, with the reply parsed as
 * AddCardResponse. It uses the same five marked string fields as the other card requests. The
 * caller fills the session id, the encrpytData string and the nonce, timestamp and signature.
 */
package com.sysaren.linkme.lib.biswallet.req;

import com.sysaren.linkme.lib.bisnet.PARequest;
import com.sysaren.linkme.lib.biswallet.config.WalletConfig;
import com.sysaren.linkme.lib.biswallet.resp.AddCardResponse;
import com.sysaren.linkme.lib.net.IRequestCallBack;
import com.sysaren.linkme.lib.net.RequestParameter;

/**
 * 添加银行卡
 */

public class AddCardRequest extends PARequest<AddCardResponse> {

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


    /**
     * The callback's type argument matches the AddCardResponse class passed to super, so the
     * callback gets a typed result.
     */
    public AddCardRequest(IRequestCallBack<AddCardResponse> callBack) {
        super(AddCardResponse.class, callBack);
    }

    @Override
    protected String getReqMethod() {
        return "POST";
    }

    @Override
    protected String getReqUrl() {
        return WalletConfig.getInstance().getAddBankCard();
    }

    /**
     * Holds the add-card values, including the verifyCode and ticket that the SMS step's holder
     * lacks. No code here converts it into the encrpytData string.
     */
    public static class EncrpytData{
        public String mobile;
        public String bankname;
        public String bankAcco;
        public String verifyCode;
        public String bankSerial;
        public String source;
        public String ticket;

    }
}
