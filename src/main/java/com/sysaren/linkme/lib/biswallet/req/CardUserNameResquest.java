/*
 * Builds a POST request for the card holder's name, sent to WalletConfig.getMyName and parsed as
 * CardUserNameResponse. Its only marked field is the session id, and it has no nonce, timestamp or
 * signature.
 */
package com.sysaren.linkme.lib.biswallet.req;

import com.sysaren.linkme.lib.bisnet.PARequest;
import com.sysaren.linkme.lib.biswallet.config.WalletConfig;
import com.sysaren.linkme.lib.biswallet.resp.CardUserNameResponse;
import com.sysaren.linkme.lib.net.IRequestCallBack;
import com.sysaren.linkme.lib.net.RequestParameter;

/**
 * 获取持卡人姓名
 */

public class CardUserNameResquest extends PARequest<CardUserNameResponse> {

    @RequestParameter
    public String jsessionid;

    public CardUserNameResquest( IRequestCallBack<CardUserNameResponse> callBack) {
        super(CardUserNameResponse.class, callBack);
    }

    @Override
    protected String getReqMethod() {
        return "POST";
    }

    @Override
    protected String getReqUrl() {
        return WalletConfig.getInstance().getMyName();
    }

}
