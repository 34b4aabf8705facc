/*
 * Wraps a response whose data object carries one string, cashaccountid. The nested class is an
 * inner class, so building one directly needs an enclosing response instance.
 */
package com.sysaren.linkme.lib.biswallet.resp;

import com.sysaren.linkme.lib.bisnet.PAResponse;

/**
 * 添加银行卡（第一步）
 *
 */

public class AddCardResponse extends PAResponse {


    /**
     * data : {"cashaccountid":"xxxxx"}
     */

    public DataBean data;

    public class DataBean {
        /**
         * cashaccountid : xxxxx
         */
        public String cashaccountid;

    }
}
