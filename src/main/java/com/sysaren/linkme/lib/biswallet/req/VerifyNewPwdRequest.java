/*
 * Uploads a new transaction password with a POST to WalletConfig.getUploadNewPsw(). It carries the
 * usual payload, timestamp, signature, nonce and session id fields; Data holds the source and the
 * old and new passwords as plain strings.
 */
package com.sysaren.linkme.lib.biswallet.req;

import com.sysaren.linkme.lib.bisnet.PARequest;
import com.sysaren.linkme.lib.biswallet.config.WalletConfig;
import com.sysaren.linkme.lib.biswallet.resp.VerifyNewPwdResponse;
import com.sysaren.linkme.lib.net.IRequestCallBack;
import com.sysaren.linkme.lib.net.RequestParameter;

public class VerifyNewPwdRequest extends PARequest<VerifyNewPwdResponse> {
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
    public VerifyNewPwdRequest(IRequestCallBack<VerifyNewPwdResponse> callBack) {
        super(VerifyNewPwdResponse.class, callBack);
    }

    @Override
    protected String getReqMethod() {
        return "POST";
    }

    @Override
    protected String getReqUrl() {
        return WalletConfig.getInstance().getUploadNewPsw();
    }

    /**
     *
     source 请求来源标志
     oldPwd 原交易密码
     newPwd 新交易密码
     */
    public static class Data {

        /**
         * Nothing in this class checks that oldPwd and newPwd differ or are non-empty, so any such
         * rule must be applied by whoever fills Data.
         */
        public String source;
        /**
         * Unlike VerifyOldPwdRequest.Data, which has a single password field, this Data names its
         * fields oldPwd and newPwd.
         */
        public String oldPwd;
        public String newPwd;
    }

}
