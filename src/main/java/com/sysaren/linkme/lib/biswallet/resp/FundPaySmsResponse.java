/*
 * Wraps a response whose data object holds two strings, token and mobile. The sample body shows
 * only token.
 */
package com.sysaren.linkme.lib.biswallet.resp;

import com.sysaren.linkme.lib.bisnet.PAResponse;

/*获取基金钱包二次验证短信验证码*/

public class FundPaySmsResponse extends PAResponse {


    /**
     * data : {"token":"971c5f11dc7a4b3eb1646e64cd445d70"}
     */

    public PaySmsData data;

    public class PaySmsData {
        /**
         * token : 971c5f11dc7a4b3eb1646e64cd445d70
         */

        public String mobile;
        public String token;
    }
}
