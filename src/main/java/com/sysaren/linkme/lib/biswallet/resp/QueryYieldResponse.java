package com.sysaren.linkme.lib.biswallet.resp;

import com.sysaren.linkme.lib.bisnet.PAResponse;

/*收益通信息*/

public class QueryYieldResponse extends PAResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * openStatus is null while the yield service is not opened, else 860001, 860002 or 860003;
     * totalYield is the yield earned so far.
     */
    public static class Data {
        private String openStatus;
        private String totalYield;

        public String getOpenStatus() {
            return openStatus;
        }

        public String getTotalYield() {
            return totalYield;
        }
    }
}
