/*
 * Builds a POST request for yield data, sent to WalletConfig.getYieldUrl and parsed as
 * QueryYieldResponse. Session id and source are its marked fields.
 */
package com.sysaren.linkme.lib.biswallet.req;

import com.sysaren.linkme.lib.bisnet.PARequest;
import com.sysaren.linkme.lib.biswallet.config.WalletConfig;
import com.sysaren.linkme.lib.biswallet.resp.QueryYieldResponse;
import com.sysaren.linkme.lib.net.IRequestCallBack;
import com.sysaren.linkme.lib.net.RequestParameter;

/**
 * 查询收益率
 */

public class QueryYieldRequest extends PARequest<QueryYieldResponse> {

    @RequestParameter
    public String jsessionid;

    /**
     * Here source is a plain marked field, whereas most other requests carry it inside their
     * unmarked data holders.
     */
    @RequestParameter
    public String source;

    public QueryYieldRequest(IRequestCallBack<QueryYieldResponse> callBack) {
        super(QueryYieldResponse.class, callBack);
    }

    @Override
    protected String getReqMethod() {
        return "POST";
    }

    @Override
    protected String getReqUrl() {
        return WalletConfig.getInstance().getYieldUrl();
    }
}
