/*
 * Reuses BankInfoRequest's address, method and BankInfoResponse parsing, and changes only the
 * connect and socket time-outs.
 */
package com.sysaren.linkme.lib.biswallet.req;

import com.sysaren.linkme.lib.biswallet.resp.BankInfoResponse;
import com.sysaren.linkme.lib.net.IRequestCallBack;
import com.sysaren.linkme.lib.net.RequestParameter;

/**
 * 投单后获取银行卡购买信息接口
 */

public class LessBankInfoRequest extends BankInfoRequest {

    /**
     * These fields hide the same-named fields of BankInfoRequest. Assigning through a
     * LessBankInfoRequest reference sets these copies, while the parent's fields stay null.
     */
    @RequestParameter
    public String jsessionid;

    @RequestParameter
    public String bankAcco;

    @RequestParameter
    public String money;

    @RequestParameter
    public String nonce;
    @RequestParameter
    public String timestamp;
    @RequestParameter
    public String signature;


    public LessBankInfoRequest(IRequestCallBack<BankInfoResponse> callBack) {
        super(callBack);
    }

    @Override
    protected int getConnectTimeout() {
        // Both time-outs return 5000 and replace whatever PARequest uses by default.
        return 5000;
    }

    @Override
    protected int getSocketTimeout() {
        return 5000;
    }
}
