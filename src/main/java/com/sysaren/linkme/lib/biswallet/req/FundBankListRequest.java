/*
 * Builds a POST request for the supported bank list, sent to WalletConfig.getBankList and parsed
 * as FundBankListResponse. The session id is its only marked parameter.
 */
package com.sysaren.linkme.lib.biswallet.req;

import com.sysaren.linkme.lib.bisnet.PARequest;
import com.sysaren.linkme.lib.biswallet.config.WalletConfig;
import com.sysaren.linkme.lib.biswallet.resp.FundBankListResponse;
import com.sysaren.linkme.lib.net.IRequestCallBack;
import com.sysaren.linkme.lib.net.RequestParameter;

/**
 * 获取支持的银行卡列表
 */

public class FundBankListRequest extends PARequest {

    @RequestParameter
    public String jsessionid;


    public FundBankListRequest(IRequestCallBack callBack) {
        super(FundBankListResponse.class, callBack);
    }

    @Override
    protected String getReqMethod() {
        return "POST";
    }

    @Override
    protected String getReqUrl() {
        return WalletConfig.getInstance().getBankList();
    }
}
