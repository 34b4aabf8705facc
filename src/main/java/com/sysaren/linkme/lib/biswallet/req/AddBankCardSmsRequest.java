/*
 * Builds a POST request whose target address comes from the WalletConfig singleton and whose reply
 * is parsed as AddBankCardSmsResponse for the given callback. The session id, the encrpytData
 * string and the nonce, timestamp and signature fields are public and marked with
 * RequestParameter. Nothing in this class assigns them, so they stay null until set from outside
 * before the request is sent.
 */
package com.sysaren.linkme.lib.biswallet.req;

import com.sysaren.linkme.lib.bisnet.PARequest;
import com.sysaren.linkme.lib.biswallet.config.WalletConfig;
import com.sysaren.linkme.lib.biswallet.resp.AddBankCardSmsResponse;
import com.sysaren.linkme.lib.net.IRequestCallBack;
import com.sysaren.linkme.lib.net.RequestParameter;

/**
 * 添加银行卡获取验证码
 */

public class AddBankCardSmsRequest extends PARequest {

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


    public AddBankCardSmsRequest(IRequestCallBack callBack) {
        super(AddBankCardSmsResponse.class, callBack);
    }

    @Override
    protected String getReqMethod() {
        return "POST";
    }

    @Override
    protected String getReqUrl() {
        return WalletConfig.getInstance().getAddBankCardSms();
    }

    /**
     * Holds the card holder's name, account, bank serial, mobile and source for this call. It is
     * not marked with RequestParameter, and no code here turns it into the encrpytData string.
     */
    public static class EncrpytData{
        public String customerAppellation;
        public String bankAcco;
        public String bankSerial;
        public String mobile;
        public String source;
    }
}
