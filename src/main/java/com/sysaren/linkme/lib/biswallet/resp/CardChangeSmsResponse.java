/*
 * Wraps a response whose data object, an inner class, holds one string, token, which callers read
 * as data.token.
 */
package com.sysaren.linkme.lib.biswallet.resp;

import com.sysaren.linkme.lib.bisnet.PAResponse;

/*卡变更发送验证码短信返回*/

public class CardChangeSmsResponse extends PAResponse {


    public BCChangeSmsData data;

    public class BCChangeSmsData {
        /**
         * token : 968a8532a69e4456a3035b0139456951
         */

        public String token;
    }
}
