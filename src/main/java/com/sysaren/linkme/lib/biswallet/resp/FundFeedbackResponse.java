package com.sysaren.linkme.lib.biswallet.resp;

import com.sysaren.linkme.lib.bisnet.PAResponse;

/**
 * 购买反馈
 *
 */

public class FundFeedbackResponse extends PAResponse {


    /**
     * data : null
     */
}
