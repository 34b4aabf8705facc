/*
 * Wraps a response whose data object holds two strings, customerAppellation and mobile.
 */
package com.sysaren.linkme.lib.biswallet.resp;

import com.sysaren.linkme.lib.bisnet.PAResponse;

/*获取客户名称、手机号*/

public class CardUserNameResponse extends PAResponse {


    public DataBean data;

    public static class DataBean {

        public String customerAppellation;
        public String mobile;
    }
}
