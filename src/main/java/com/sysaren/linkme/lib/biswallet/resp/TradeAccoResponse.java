/*
 * Wraps an account check whose data holds isOpen as a string flag, which is "0" in the sample.
 */
package com.sysaren.linkme.lib.biswallet.resp;

import com.sysaren.linkme.lib.bisnet.PAResponse;

/*是否开户的返回*/

public class TradeAccoResponse extends PAResponse {

    public TradeAccoData data;

    public class TradeAccoData {
        /**
         * isOpen : 0
         */

        public String isOpen;
    }
}
