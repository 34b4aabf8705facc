/*
 * Reply of the wallet service whose data field Gson fills with a BankInfo.
 */
package com.sysaren.linkme.lib.biswallet.resp;

import com.sysaren.linkme.lib.bisnet.PAResponse;
import com.sysaren.linkme.lib.biswallet.bean.BankInfo;

/*投单后银行卡购买信息*/

public class BankInfoResponse extends PAResponse {

    public BankInfo data;
}
