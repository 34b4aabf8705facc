package com.sysaren.linkme.lib.biswallet.resp;

import com.sysaren.linkme.lib.bisnet.PAResponse;

/*设置默认卡返回*/

public class DefaultCardResponse extends PAResponse {


    /**
     * data : null
     */
}
