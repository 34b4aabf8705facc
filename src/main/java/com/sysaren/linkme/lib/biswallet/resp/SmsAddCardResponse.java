/*
 * Wraps a response whose data object holds one string, ticket. The nested class is an inner class,
 * so building one directly needs a response instance.
 */
package com.sysaren.linkme.lib.biswallet.resp;

import com.sysaren.linkme.lib.bisnet.PAResponse;

/**
 * 发送添加卡短信验证码token
 *
 */

public class SmsAddCardResponse extends PAResponse {


    /**
     * data : {"ticket":"xxxxxxx....."}
     */

    public DataBean data;

    public class DataBean {
        /**
         * ticket : xxxxxxx.....
         */

        public String ticket;
    }
}
