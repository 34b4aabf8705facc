/*
 * Wraps a transfer-in result. Its data holds the requested, actual and deducted amounts as
 * strings, plus a nested yieldDate object carrying three date strings.
 */
package com.sysaren.linkme.lib.biswallet.resp;

import com.sysaren.linkme.lib.bisnet.PAResponse;

/*转入*/

public class TurnInResponse extends PAResponse {


    /**
     * data : {"money":"22.54","realityMoney":"22.58","deductionMoney":"22.54","yieldDate":{"yieldToAccountDate":"2018-08-26","yieldValidDate":"2018-08-27","nowDate":"2018-08-25"}}
     */

    public Data data;

    /**
     * Both nested classes are inner classes, so building one in code needs an enclosing response
     * instance.
     */
    public class YieldDate {
        /**
         * yieldToAccountDate : 2018-08-26
         * yieldValidDate : 2018-08-27
         * nowDate : 2018-08-25
         */

        public String yieldToAccountDate;
        public String yieldValidDate;
        public String nowDate;
    }

    public class Data {
        /**
         * money : 22.54
         * realityMoney : 22.58
         * deductionMoney : 22.54
         * yieldDate : {"yieldToAccountDate":"2018-08-26","yieldValidDate":"2018-08-27","nowDate":"2018-08-25"}
         */

        public String money;
        public String realityMoney;
        public String deductionMoney;
        /**
         * Holds the nested date object, so the dates are read as data.yieldDate.yieldValidDate and
         * so on.
         */
        public YieldDate yieldDate;
    }
}
