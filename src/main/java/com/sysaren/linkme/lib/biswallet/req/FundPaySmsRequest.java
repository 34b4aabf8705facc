/*
 * Builds a POST request for the SMS code used in a purchase, with the reply parsed as
 * FundPaySmsResponse. The caller sets the session id, encrpytData and signing fields.
 */
package com.sysaren.linkme.lib.biswallet.req;

import com.sysaren.linkme.lib.bisnet.PARequest;
import com.sysaren.linkme.lib.biswallet.config.WalletConfig;
import com.sysaren.linkme.lib.biswallet.resp.FundPaySmsResponse;
import com.sysaren.linkme.lib.net.IRequestCallBack;
import com.sysaren.linkme.lib.net.RequestParameter;

/**
 * 理财产品购买短信获取
 */

public class FundPaySmsRequest extends PARequest<FundPaySmsResponse> {

    @RequestParameter
    public String jsessionid;
    @RequestParameter
    public String encrpytData;

    @RequestParameter
    public String nonce;
    @RequestParameter
    public String timestamp;
    @RequestParameter
    public String signature;


    public FundPaySmsRequest(IRequestCallBack callBack) {
        super(FundPaySmsResponse.class, callBack);
    }

    @Override
    protected String getReqMethod() {
        return "POST";
    }

    @Override
    protected String getReqUrl() {
            // Always targets the by-wifi SMS address. FundPayBuyRequest, by contrast, chooses
            // between two addresses.
            return WalletConfig.getInstance().getFundPaySmsByWifiUrl();
    }

    /**
     * Holds the order number, password and source for the SMS step. No code here writes it into
     * encrpytData.
     */
    public static class SmsEncrpytData {
        public String orderNo;
        public String password;
        public String source;
    }

}
