/*
 * Wraps a response whose data holds timestamp as a string, so callers must parse it, for example
 * with Long.parseLong, before arithmetic.
 */
package com.sysaren.linkme.lib.biswallet.resp;

import com.sysaren.linkme.lib.bisnet.PAResponse;

/*获取服务器时间*/

public class ServerTimeResponse extends PAResponse {


    /**
     * data : {"timestamp":"1552101978796"}
     */

    public Data data;

    public static class Data {
        /**
         * timestamp : 1552101978796
         */

        public String timestamp;
    }
}
