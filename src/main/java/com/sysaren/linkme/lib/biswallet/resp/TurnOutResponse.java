/*
 * Wraps a sale result whose data holds four strings: a result code, a message, a deal time value
 * and a sale date. Each must be parsed before it is used as a number or date.
 */
package com.sysaren.linkme.lib.biswallet.resp;

import com.sysaren.linkme.lib.bisnet.PAResponse;

/*卖出*/

public class TurnOutResponse extends PAResponse {


    /**
     * data : {"saleRes":"1","dealMsg":"交易申请已受理","dealTime":"1535253917403","saleDate":"2018-08-26"}
     */

    public Data data;

    public class Data {
        /**
         * saleRes : 1
         * dealMsg : 交易申请已受理
         * dealTime : 1535253917403
         * saleDate : 2018-08-26
         */

        public String saleRes;
        public String dealMsg;
        public String dealTime;
        public String saleDate;
    }
}
