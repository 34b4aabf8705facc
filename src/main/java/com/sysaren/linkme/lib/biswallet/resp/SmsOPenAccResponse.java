/*
 * Wraps a response whose data holds infoId as a boxed Long. It can therefore be null and needs a
 * null check before unboxing.
 */
package com.sysaren.linkme.lib.biswallet.resp;

import com.sysaren.linkme.lib.bisnet.PAResponse;

/**
 * 发送开户短信验证码
 *
 */

public class SmsOPenAccResponse extends PAResponse {


    /**
     * data : {"infoId":12300}
     */

    public Data data;

    public class Data {
        /**
         * infoId : 12300
         */

        public Long infoId;
    }
}
