/*
 * Wraps a response whose data object, an inner class, holds one string, requestNo, which callers
 * read as data.requestNo.
 */
package com.sysaren.linkme.lib.biswallet.resp;

import com.sysaren.linkme.lib.bisnet.PAResponse;

/**
 * Description: 发送重置交易密码短信
 */

public class RestTraPasswordRespone extends PAResponse {

    /**
     * data : {"requestNo":"xxxxxxxxx"}
     */

    public JsonData data;

    public class JsonData {
        /**
         * requestNo : xxxxxxxxx
         */

        public String requestNo;
    }
}
