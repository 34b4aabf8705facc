/*
 * Builds a POST request for the wallet overview, sent to WalletConfig.getFundForPersonCenterUrl
 * and parsed as PersonCenterResponse. Its only marked parameter is the session id.
 */
package com.sysaren.linkme.lib.biswallet.req;

import com.sysaren.linkme.lib.bisnet.PARequest;
import com.sysaren.linkme.lib.biswallet.config.WalletConfig;
import com.sysaren.linkme.lib.biswallet.resp.PersonCenterResponse;
import com.sysaren.linkme.lib.net.IRequestCallBack;
import com.sysaren.linkme.lib.net.RequestParameter;

/**
 * 我的钱包
 */

public class PersonCenterRequest extends PARequest<PersonCenterResponse> {

    @RequestParameter
    public String jsessionid;

    public PersonCenterRequest( IRequestCallBack<PersonCenterResponse> callBack) {
        super(PersonCenterResponse.class, callBack);
    }

    @Override
    protected String getReqMethod() {
        return "POST";
    }

    @Override
    protected String getReqUrl() {
        return WalletConfig.getInstance().getFundForPersonCenterUrl();
    }

}
