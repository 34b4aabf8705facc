/*
 * Builds a POST request to buy a product, with the reply parsed as FundPayBuyResponse. The SMS
 * code and token given to the constructor are kept privately and used only to choose the target
 * address. The five marked string fields are still filled by the caller.
 */
package com.sysaren.linkme.lib.biswallet.req;

import com.sysaren.linkme.lib.bisnet.PARequest;
import com.sysaren.linkme.lib.biswallet.config.WalletConfig;
import com.sysaren.linkme.lib.biswallet.resp.FundPayBuyResponse;
import com.sysaren.linkme.lib.net.IRequestCallBack;
import com.sysaren.linkme.lib.net.RequestParameter;

/**
 * 理财产品购买
 */

public class FundPayBuyRequest extends PARequest<FundPayBuyResponse> {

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

    /**
     * These two are private and not marked, so they are not part of the request data. They only
     * steer getReqUrl.
     */
    private String mSmsCode;
    private String mToken;

    public FundPayBuyRequest(String smsCode, String token, IRequestCallBack callBack) {
        super(FundPayBuyResponse.class, callBack);
        mSmsCode = smsCode;
        mToken = token;
    }

    @Override
    protected String getReqMethod() {
        return "POST";
    }

    @Override
    protected String getReqUrl() {
        // The literal is compared on the left, so a null code or token simply falls through to the
        // else branch. For example, code "123456" with token "123456" gives getFundPayBuyUrl,
        // while code "123456" with token "654321" gives getFundPayBuyByWifiUrl.
        if ("123456".equals(mSmsCode) && "123456".equals(mToken)) {
            return WalletConfig.getInstance().getFundPayBuyUrl();
        } else {
            return WalletConfig.getInstance().getFundPayBuyByWifiUrl();
        }

    }

    /**
     * Unlike the private fields above, this holder also carries the SMS code and token as content,
     * beside the order number, password and source.
     */
    public static class BuyEncrpytData {
        public String orderNo;
        public String password;
        public String smscode;
        public String token;
        public String source;
    }

}
