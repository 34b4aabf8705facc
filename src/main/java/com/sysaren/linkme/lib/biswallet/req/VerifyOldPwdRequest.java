/*
 * Checks the current transaction password with a POST to WalletConfig.getVerifyOldPwd(). Its
 * annotated fields match those of the other signed wallet requests, and nothing in this class
 * copies Data into encrpytData.
 */
package com.sysaren.linkme.lib.biswallet.req;

import com.sysaren.linkme.lib.bisnet.PARequest;
import com.sysaren.linkme.lib.biswallet.config.WalletConfig;
import com.sysaren.linkme.lib.biswallet.resp.VerifyOldPwdRespone;
import com.sysaren.linkme.lib.net.IRequestCallBack;
import com.sysaren.linkme.lib.net.RequestParameter;

public class VerifyOldPwdRequest extends PARequest<VerifyOldPwdRespone> {
    @RequestParameter
    public String encrpytData;
    @RequestParameter
    public String timestamp;
    @RequestParameter
    public String signature;
    @RequestParameter
    public String nonce;
    @RequestParameter
    public String jsessionid;

    public VerifyOldPwdRequest(IRequestCallBack<VerifyOldPwdRespone> callBack) {
        super(VerifyOldPwdRespone.class, callBack);
    }

    @Override
    protected String getReqMethod() {
        return "POST";
    }

    @Override
    protected String getReqUrl() {
        return WalletConfig.getInstance().getVerifyOldPwd();
    }

    /**
     * Source	请求来源标志
     * Password	原交易密码
     */
    public static class Data {
        /**
         * source and password are unchecked strings; a null or empty password passes through this
         * holder unchanged.
         */
        public String source;
        public String password;
    }

}
