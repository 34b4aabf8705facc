/*
 * Wraps an order result whose data holds a flag code and its readable description, both strings.
 * For example, flag "0" comes with its success text.
 */
package com.sysaren.linkme.lib.biswallet.resp;

import com.sysaren.linkme.lib.bisnet.PAResponse;

/**
 * 下单购买的时候代替支付
 *
 */

public class FundPayBuyResponse extends PAResponse {


    /**
     * data : {"flag":"0","flagDesc":"下单成功"}
     */

    public PayResponseData data;

    public static class PayResponseData {
        /**
         * flag : 0
         * flagDesc : 下单成功
         */

        public String flag;
        public String flagDesc;
    }
}
