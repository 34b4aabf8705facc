package com.sysaren.linkme.lib.biswallet.resp;

import com.sysaren.linkme.lib.bisnet.PAResponse;

/**
 * Description: 校验旧密码
 */

public class VerifyOldPwdRespone extends PAResponse {

    /**
     * data : null
     */
}
