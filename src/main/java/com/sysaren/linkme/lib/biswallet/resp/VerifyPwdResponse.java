package com.sysaren.linkme.lib.biswallet.resp;

import com.sysaren.linkme.lib.bisnet.PAResponse;

/**
 * 验证密码的返回
 *
 */

public class VerifyPwdResponse extends PAResponse {


    /**
     * data : null
     */
}
