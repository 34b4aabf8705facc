/*
 * Wraps a response whose data holds infoId as a primitive long, which defaults to 0 rather than
 * null when it is unset.
 */
package com.sysaren.linkme.lib.biswallet.resp;

import com.sysaren.linkme.lib.bisnet.PAResponse;

/*输入验证码，验证码正确返回*/

public class SmsVerificationResponse extends PAResponse {


    /**
     * data : {"infoId":1214}
     */

    public Data data;

    public class Data {
        /**
         * infoId : 1214
         */

        public long infoId;

    }
}
