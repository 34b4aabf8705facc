/*
 * Builds a POST request that checks identity before a mobile number is changed, sent to
 * WalletConfig.getVerifymoblie and parsed as ModifyMoblieVerifyResponse. The caller fills the
 * session id, encrpytData and signing fields.
 */
package com.sysaren.linkme.lib.biswallet.req;

import com.sysaren.linkme.lib.bisnet.PARequest;
import com.sysaren.linkme.lib.biswallet.config.WalletConfig;
import com.sysaren.linkme.lib.biswallet.resp.ModifyMoblieVerifyResponse;
import com.sysaren.linkme.lib.net.IRequestCallBack;
import com.sysaren.linkme.lib.net.RequestParameter;

/**
 * 修改手机号码 验证旧手机号码
 */

public class ModifyMoblieVerifyRequest extends PARequest<ModifyMoblieVerifyResponse> {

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


    public ModifyMoblieVerifyRequest(IRequestCallBack<ModifyMoblieVerifyResponse> callBack) {
        super(ModifyMoblieVerifyResponse.class, callBack);
    }

    @Override
    protected String getReqMethod() {
        return "POST";
    }

    @Override
    protected String getReqUrl() {
        return WalletConfig.getInstance().getVerifymoblie();
    }


    /**
     * This holder is named Data and takes the identity number, customer name and source. It is not
     * marked as a request parameter, and no code here copies it into encrpytData.
     */
    public static class Data{
        public String identityno;
        public String custName;
        public String source;
    }

}
