/*
 * Wraps a response whose data object holds fundRedpack as a string flag, which is "1" in the
 * sample.
 */
package com.sysaren.linkme.lib.biswallet.resp;

import com.sysaren.linkme.lib.bisnet.PAResponse;

/*获取基金红包*/

public class FundRegisterResponse extends PAResponse {

    /**
     * data : {"fundRedpack":"1"}
     */

    public Data data;

    public class Data {
        /**
         * fundRedpack : 1
         */

        public String fundRedpack;
    }
}
