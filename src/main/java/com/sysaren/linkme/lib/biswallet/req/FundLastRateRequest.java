/*
 * Builds a POST request for the latest quote, sent to WalletConfig.getLastRate and parsed as
 * FundLastRateResponse. Its only marked parameter is the session id, and the caller must set it.
 */
package com.sysaren.linkme.lib.biswallet.req;

import com.sysaren.linkme.lib.bisnet.PARequest;
import com.sysaren.linkme.lib.biswallet.config.WalletConfig;
import com.sysaren.linkme.lib.biswallet.resp.FundLastRateResponse;
import com.sysaren.linkme.lib.net.IRequestCallBack;
import com.sysaren.linkme.lib.net.RequestParameter;

/**
 * 最新报价
 */

public class FundLastRateRequest extends PARequest<FundLastRateResponse> {

    @RequestParameter
    public String jsessionid;

    public FundLastRateRequest( IRequestCallBack callBack) {
        super(FundLastRateResponse.class, callBack);
    }

    @Override
    protected String getReqMethod() {
        return "POST";
    }

    @Override
    protected String getReqUrl() {
        return WalletConfig.getInstance().getLastRate();
    }

}
