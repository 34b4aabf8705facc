package com.sysaren.linkme.lib.biswallet.req;

import com.sysaren.linkme.lib.bisnet.PARequest;
import com.sysaren.linkme.lib.biswallet.config.WalletConfig;
import com.sysaren.linkme.lib.biswallet.resp.FundPayBuyResponse;
import com.sysaren.linkme.lib.net.IRequestCallBack;
import com.sysaren.linkme.lib.net.RequestParameter;

/**
 * 获取手机号码
 */

public class FundMobileGetRequest extends PARequest<FundPayBuyResponse> {

    @RequestParameter
    public String jsessionid;


    /**
     * The response is parsed as FundPayBuyResponse, the same type FundPayBuyRequest uses.
     */
    public FundMobileGetRequest(IRequestCallBack callBack) {
        super(FundPayBuyResponse.class, callBack);
    }

    @Override
    protected String getReqMethod() {
        return "POST";
    }

    @Override
    protected String getReqUrl() {
        return WalletConfig.getInstance().getMobileUrl();
    }



}
