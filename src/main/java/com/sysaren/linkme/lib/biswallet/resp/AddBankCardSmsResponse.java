/*
 * Wraps a response whose payload is a data object with one string field, ticket, which callers
 * read as data.ticket.
 */
package com.sysaren.linkme.lib.biswallet.resp;

import com.sysaren.linkme.lib.bisnet.PAResponse;

/**
 * 发送添加卡短信验证码token
 *
 */

public class AddBankCardSmsResponse extends PAResponse {

    /**
     * data : {"ticket":"xxxxxxx....."}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * ticket : xxxxxxx.....
         */
        public String ticket;

    }
}
