/*
 * Builds a POST request that submits feedback to WalletConfig.getFeedbackUrl, with the reply
 * parsed as FundFeedbackResponse. Message, activity code and star rating are plain marked fields
 * with no encrypted blob or signature.
 */
package com.sysaren.linkme.lib.biswallet.req;

import com.sysaren.linkme.lib.bisnet.PARequest;
import com.sysaren.linkme.lib.biswallet.config.WalletConfig;
import com.sysaren.linkme.lib.biswallet.resp.FundFeedbackResponse;
import com.sysaren.linkme.lib.net.IRequestCallBack;
import com.sysaren.linkme.lib.net.RequestParameter;

/**
 * 意见反馈
 */

public class FundFeedbackRequest extends PARequest<FundFeedbackResponse> {

    @RequestParameter
    public String jsessionid;
    @RequestParameter
    public String msg;
    @RequestParameter
    public String actiCode;
    /**
     * The rating is a String, so any numeric range is up to the caller.
     */
    @RequestParameter
    public String star;

    public FundFeedbackRequest( IRequestCallBack<FundFeedbackResponse> callBack) {
        super(FundFeedbackResponse.class, callBack);
    }

    @Override
    protected String getReqMethod() {
        return "POST";
    }

    @Override
    protected String getReqUrl() {
        return WalletConfig.getInstance().getFeedbackUrl();
    }

}
