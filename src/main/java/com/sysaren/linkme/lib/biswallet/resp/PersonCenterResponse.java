package com.sysaren.linkme.lib.biswallet.resp;

import com.sysaren.linkme.lib.bisnet.PAResponse;

/*我的钱包资产详情*/

public class PersonCenterResponse extends PAResponse {
}
