/*
 * Builds a POST request that makes one card the default, sent to
 * WalletConfig.getBankCardSetDefaultUrl and parsed as DefaultCardResponse. The caller fills the
 * session id, encrpytData and signing fields.
 */
package com.sysaren.linkme.lib.biswallet.req;

import com.sysaren.linkme.lib.bisnet.PARequest;
import com.sysaren.linkme.lib.biswallet.config.WalletConfig;
import com.sysaren.linkme.lib.biswallet.resp.DefaultCardResponse;
import com.sysaren.linkme.lib.net.IRequestCallBack;
import com.sysaren.linkme.lib.net.RequestParameter;

/**
 * 设置默认银行卡
 */

public class DefaultCardRequest extends PARequest<DefaultCardResponse> {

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


    public DefaultCardRequest(IRequestCallBack callBack) {
        super(DefaultCardResponse.class, callBack);
    }

    @Override
    protected String getReqMethod() {
        return "POST";
    }

    @Override
    protected String getReqUrl() {
        return WalletConfig.getInstance().getBankCardSetDefaultUrl();
    }

    /**
     * The holder class is spelled EncrpyData. It takes the account id, trade password and source,
     * and this class does not place them in encrpytData.
     */
    public static class EncrpyData{
        public String cashaccountId;
        public String tradePassword;
        public String source;
    }
}
