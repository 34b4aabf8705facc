/*
 * Builds a POST request for purchase data tied to a bank account, with the reply parsed as
 * BankInfoResponse. It has no encrpytData field. The account and amount are sent as their own
 * marked fields, next to the nonce, timestamp and signature. LessBankInfoRequest reuses it with
 * shorter time-outs.
 */
package com.sysaren.linkme.lib.biswallet.req;

import com.sysaren.linkme.lib.bisnet.PARequest;
import com.sysaren.linkme.lib.biswallet.config.WalletConfig;
import com.sysaren.linkme.lib.biswallet.resp.BankInfoResponse;
import com.sysaren.linkme.lib.net.IRequestCallBack;
import com.sysaren.linkme.lib.net.RequestParameter;

/**
 * 投单后获取银行卡购买信息接口
 */

public class BankInfoRequest extends PARequest<BankInfoResponse> {

    @RequestParameter
    public String jsessionid;

    @RequestParameter
    public String bankAcco;

    /**
     * Amount is kept as a String, so its formatting is whatever the caller puts in.
     */
    @RequestParameter
    public String money;

    @RequestParameter
    public String nonce;
    @RequestParameter
    public String timestamp;
    @RequestParameter
    public String signature;


    public BankInfoRequest(IRequestCallBack<BankInfoResponse> callBack) {
        super(BankInfoResponse.class, callBack);
    }

    @Override
    protected String getReqMethod() {
        return "POST";
    }

    @Override
    protected String getReqUrl() {
        return WalletConfig.getInstance().getBankInfo();
    }

}
