/*
 * Builds a POST request for the user's available red packets and rate coupons along with their
 * totals, sent to WalletConfig.getUserDeductionUrl and parsed as QueryUserDeductionResponse. Only
 * the session id is marked, so the caller sets just that field.
 */
package com.sysaren.linkme.lib.biswallet.req;

import com.sysaren.linkme.lib.bisnet.PARequest;
import com.sysaren.linkme.lib.biswallet.config.WalletConfig;
import com.sysaren.linkme.lib.biswallet.resp.QueryUserDeductionResponse;
import com.sysaren.linkme.lib.net.IRequestCallBack;
import com.sysaren.linkme.lib.net.RequestParameter;

/**
 * 查询本身可用红包和加息券以及总（可用+不可用）
 */

public class QueryUserDeductionRequest extends PARequest<QueryUserDeductionResponse> {

    @RequestParameter
    public String jsessionid;

    public QueryUserDeductionRequest(IRequestCallBack<QueryUserDeductionResponse> callBack) {
        super(QueryUserDeductionResponse.class, callBack);
    }

    @Override
    protected String getReqMethod() {
        return "POST";
    }

    @Override
    protected String getReqUrl() {
        return WalletConfig.getInstance().getUserDeductionUrl();
    }
}
