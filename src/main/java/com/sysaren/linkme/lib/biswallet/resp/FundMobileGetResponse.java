/*
 * Wraps a response whose data object, an inner class, holds the reserved mobile number as one
 * string.
 */
package com.sysaren.linkme.lib.biswallet.resp;

import com.sysaren.linkme.lib.bisnet.PAResponse;

/**
 * 基金钱包  -- 详情 -- 获取预留手机号
 *
 */

public class FundMobileGetResponse extends PAResponse {


    public MobileData data;

    public class MobileData {

        public String mobile;

    }
}
