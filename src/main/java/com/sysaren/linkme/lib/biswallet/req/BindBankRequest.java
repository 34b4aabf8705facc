/*
 * Builds a POST request for the list of bound bank cards, addressed through
 * WalletConfig.getBindBankList and parsed as BindBankResponse. The caller supplies the session id,
 * encrpytData and the nonce, timestamp and signature fields before sending.
 */
package com.sysaren.linkme.lib.biswallet.req;

import com.sysaren.linkme.lib.bisnet.PARequest;
import com.sysaren.linkme.lib.biswallet.config.WalletConfig;
import com.sysaren.linkme.lib.biswallet.resp.BindBankResponse;
import com.sysaren.linkme.lib.net.IRequestCallBack;
import com.sysaren.linkme.lib.net.RequestParameter;

/**
 * 已绑定银行卡列表
 */

public class BindBankRequest extends PARequest<BindBankResponse> {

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


    public BindBankRequest(IRequestCallBack<BindBankResponse> callBack) {
        super(BindBankResponse.class, callBack);
    }

    @Override
    protected String getReqMethod() {
        return "POST";
    }

    @Override
    protected String getReqUrl() {
        return WalletConfig.getInstance().getBindBankList();
    }


    /**
     * Only a source value goes in this holder. It is not a request parameter, and nothing here
     * copies it into encrpytData.
     */
    public static class EncrpytData{
        public String source;
    }


}
