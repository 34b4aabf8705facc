/*
 * Describes the wallet turn-in call as a PARequest typed to TurnInResponse. The constructor passes
 * the response class and callback to the base class, and the overrides supply the POST method, a
 * URL taken from the WalletConfig singleton, and the connect and socket timeouts.
 */
package com.sysaren.linkme.lib.biswallet.req;

import com.sysaren.linkme.lib.bisnet.PARequest;
import com.sysaren.linkme.lib.biswallet.config.WalletConfig;
import com.sysaren.linkme.lib.biswallet.resp.TurnInResponse;
import com.sysaren.linkme.lib.net.IRequestCallBack;
import com.sysaren.linkme.lib.net.RequestParameter;

public class TurnInRequest extends PARequest<TurnInResponse> {
    public static class Data {
        public String cashaccountId;
        public String money;

        public String source;

        /**
         * 交易密码。
         * */
        public String tradePassword;

        public String deducAmount;
    }

    @RequestParameter
    public String nonce;
    @RequestParameter
    public String timestamp;
    @RequestParameter
    public String signature;
    @RequestParameter
    public String jsessionid;

    @RequestParameter
    public String encrpytData;

    public TurnInRequest(IRequestCallBack<TurnInResponse> callBack) {
        super(TurnInResponse.class, callBack);
    }

    @Override
    protected String getReqUrl() {
        // The URL is read from the config on every call rather than stored in the request.
        return WalletConfig.getInstance().getTurnInUrl();
    }

    @Override
    protected String getReqMethod() {
        return "POST";
    }

    @Override
    protected int getConnectTimeout() {
        return 30000;
    }

    @Override
    protected int getSocketTimeout() {
        // This socket timeout of 60000 is twice the 30000 connect timeout.
        return 60000;
    }
}
