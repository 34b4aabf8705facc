/*
 * Wraps a response whose data object holds the token string that is sent back.
 */
package com.sysaren.linkme.lib.biswallet.resp;

import com.sysaren.linkme.lib.bisnet.PAResponse;

/**
 * 发送忘记密码验证码，返回token
 */

public class SendSMSForgetResponse extends PAResponse {


    public Data data;

    public class Data {
        public String token;
    }
}
