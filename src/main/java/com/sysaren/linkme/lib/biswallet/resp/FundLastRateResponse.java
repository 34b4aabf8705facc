/*
 * Wraps a response whose data object holds yieldRate as a string such as "3.3058", which callers
 * must parse before doing arithmetic.
 */
package com.sysaren.linkme.lib.biswallet.resp;

import com.sysaren.linkme.lib.bisnet.PAResponse;

/**
 * 获取利率
 *
 */

public class FundLastRateResponse extends PAResponse {

    /**
     * data : {"yieldRate":"3.3058"}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * yieldRate : 3.3058
         */

        public String yieldRate;
    }
}
