/*
 * Fetches the trade account by POST from the WalletConfig URL, sending only the session id as an
 * annotated field.
 */
package com.sysaren.linkme.lib.biswallet.req;

import com.sysaren.linkme.lib.bisnet.PARequest;
import com.sysaren.linkme.lib.biswallet.config.WalletConfig;
import com.sysaren.linkme.lib.biswallet.resp.TradeAccoResponse;
import com.sysaren.linkme.lib.net.IRequestCallBack;
import com.sysaren.linkme.lib.net.RequestParameter;

/**
 * 获取交易账户
 */
public class TradeAccoRequest extends PARequest<TradeAccoResponse> {
    @RequestParameter
    public String jsessionid;

    /**
     * The callback is raw while the base class is typed on TradeAccoResponse, so a callback of any
     * response type compiles here.
     */
    public TradeAccoRequest(IRequestCallBack callback) {
        super(TradeAccoResponse.class, callback);
    }

    @Override
    protected String getReqMethod() {
        return "POST";
    }

    @Override
    protected String getReqUrl() {
        return WalletConfig.getInstance().getTradeAccoUrl();
    }

}
