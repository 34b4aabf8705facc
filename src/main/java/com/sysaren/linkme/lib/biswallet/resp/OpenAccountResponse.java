/*
 * Wraps an account-opening result whose data holds a flag string and its description. For example,
 * flag "1" comes with a success message.
 */
package com.sysaren.linkme.lib.biswallet.resp;

import com.sysaren.linkme.lib.bisnet.PAResponse;

/**
 * 基金开户
 *
 */

public class OpenAccountResponse extends PAResponse {

    /**
     * data : {"flag":"1","flagDesc":"交易账号开户成功"}
     */

    public Data data;

    public class Data {
        /**
         * flag : 1
         * flagDesc : 交易账号开户成功
         */

        public String flag;
        public String flagDesc;
    }
}
