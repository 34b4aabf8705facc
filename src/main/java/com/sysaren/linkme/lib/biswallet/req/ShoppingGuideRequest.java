/*
 * Issues a POST to the shopping guide URL from WalletConfig. Its only annotated field is the
 * session id; it has none of the payload, timestamp, signature or nonce fields that the signed
 * wallet requests carry.
 */
package com.sysaren.linkme.lib.biswallet.req;

import com.sysaren.linkme.lib.bisnet.PARequest;
import com.sysaren.linkme.lib.biswallet.config.WalletConfig;
import com.sysaren.linkme.lib.biswallet.resp.ShoppingGuideResponse;
import com.sysaren.linkme.lib.net.IRequestCallBack;
import com.sysaren.linkme.lib.net.RequestParameter;

public class ShoppingGuideRequest extends PARequest<ShoppingGuideResponse> {
    @RequestParameter
    public String jsessionid;

    public ShoppingGuideRequest(IRequestCallBack<ShoppingGuideResponse> callback) {
        super(ShoppingGuideResponse.class, callback);
    }

    @Override
    protected String getReqMethod() {
        return "POST";
    }

    @Override
    protected String getReqUrl() {
        return WalletConfig.getInstance().getShoppingGuideUrl();
    }
}
