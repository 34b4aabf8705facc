/*
 * Wraps a user's deduction details: end and next-use dates, state, remaining and limit day counts,
 * a minimum amount, and deduction totals.
 */
package com.sysaren.linkme.lib.biswallet.resp;

import com.sysaren.linkme.lib.bisnet.PAResponse;

/*用户抵扣天数详情*/

public class QueryUserDeductionResponse extends PAResponse {


    /**
     * data : {"endDate":"2018-08-30 23:59:59","nextUseDate":"2018-08-30","state":"1","surplusDay":"1","limitDay":"3","minAmount":"30000.00","deduction":"366","percent":1.222,"totalDeduction":"3000"}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * endDate : 2018-08-30 23:59:59
         * nextUseDate : 2018-08-30
         * state : 1
         * surplusDay : 1
         * limitDay : 3
         * minAmount : 30000.00
         * deduction : 366
         * percent : 1.222
         * totalDeduction : 3000
         */

        public String endDate;
        public String nextUseDate;
        public String state;
        public String surplusDay;
        public String limitDay;
        public String minAmount;
        public String deduction;
        /**
         * This is the only numeric field, matching the unquoted 1.222 in the sample. The other
         * values are quoted there, so they stay strings that need parsing before arithmetic.
         */
        public double percent;
        public String totalDeduction;
    }
}
