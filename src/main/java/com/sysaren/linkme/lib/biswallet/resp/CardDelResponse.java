package com.sysaren.linkme.lib.biswallet.resp;

import com.sysaren.linkme.lib.bisnet.PAResponse;

/*删除卡返回*/

public class CardDelResponse extends PAResponse {


    /**
     * data : null
     */
}
