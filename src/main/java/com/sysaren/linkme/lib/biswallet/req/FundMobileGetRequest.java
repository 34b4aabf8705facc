/*
 * Builds a POST request for the user's mobile number, sent to WalletConfig.getMobileUrl. The
 * session id is the only marked parameter. There is no encrypted data and no signature.
 */
package com.sysaren.linkme.lib.biswallet.req;

import com.sysaren.linkme.lib.bisnet.PARequest;
import com.sysaren.linkme.lib.biswallet.config.WalletConfig;
import com.sysaren.linkme.lib.biswallet.resp.FundMobileGetResponse;
import com.sysaren.linkme.lib.net.IRequestCallBack;
import com.sysaren.linkme.lib.net.RequestParameter;

/**
 * 获取手机号码
 */

public class FundMobileGetRequest extends PARequest<FundMobileGetResponse> {

    @RequestParameter
    public String jsessionid;


    /**
     * The response is parsed as FundMobileGetResponse, which carries the reserved mobile number.
     */
    public FundMobileGetRequest(IRequestCallBack callBack) {
        super(FundMobileGetResponse.class, callBack);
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
