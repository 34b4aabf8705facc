package com.sysaren.linkme.lib.biswallet.resp;

import com.sysaren.linkme.lib.bisnet.PAResponse;

/**
 * 校验新密码，data为null
 */

public class VerifyNewPwdResponse extends PAResponse {

    /**
     * data : null
     */
}
