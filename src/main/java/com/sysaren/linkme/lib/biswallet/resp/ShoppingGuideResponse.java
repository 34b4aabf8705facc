/*
 * Wraps a response whose data object holds two strings, adPicUrl and adJumpUrl.
 */
package com.sysaren.linkme.lib.biswallet.resp;

import com.sysaren.linkme.lib.bisnet.PAResponse;

/*购物精选*/

public class ShoppingGuideResponse extends PAResponse {

    public DataBean data;

    public static class DataBean {

        public String adPicUrl;
        public String adJumpUrl;
    }
}
