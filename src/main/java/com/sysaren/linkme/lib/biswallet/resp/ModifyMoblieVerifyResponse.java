/*
 * Wraps a verification result whose data object holds two strings, safeCode and mobile.
 */
package com.sysaren.linkme.lib.biswallet.resp;

import com.sysaren.linkme.lib.bisnet.PAResponse;

/**
 * 基金钱包-账户安全--验证码验证返回
 *
 */

public class ModifyMoblieVerifyResponse extends PAResponse {


    public Data data;

    public static class Data {

        public String safeCode;
        public String mobile;
    }
}
