package com.sysaren.linkme.lib.biswallet.resp;

import com.sysaren.linkme.lib.bisnet.PAResponse;

/*卡类型变更申请*/

public class CardChangeResponse extends PAResponse {


    /**
     * data : null
     */
}
