/*
 * Wraps the list of banks supported for cards. Each entry gives a name, serial, icon file and
 * agreement link, plus single, daily and monthly limits, all as strings. The response and both
 * nested classes implement Serializable, so Java serialization can carry the whole object graph
 * down to each bank entry.
 */
package com.sysaren.linkme.lib.biswallet.resp;

import com.sysaren.linkme.lib.bisnet.PAResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 支持的银行列表
 */
public class FundBankListResponse extends PAResponse implements Serializable {


    /**
     * Fixed so that a serialized response still reads back after compatible edits to the class.
     * Changing it makes previously serialized forms fail to load.
     */
    private static final long serialVersionUID = 1872358957801890339L;
    /**
     * data : {"bankList":[{"dayLimit":"20000","agreement":"i","monthLimit":"100000","singleLimit":"1000000","url":"","bankSerial":"107","bankName":"平安","icon":"pinganbank.png"},{"dayLimit":"20000","agreement":"0","monthLimit":"50000","singleLimit":"200000","url":"https://ebssec.boc.cn/message/dps/action/AgreementShowPreSign.do","bankSerial":"108","bankName":"中国银行","icon":"zhonghuayinhang.png"},{"dayLimit":"5000","agreement":"0","monthLimit":"50000","singleLimit":"50000","url":"http://ebank.spdb.com.cn/html/bank/txzl/dqxy/16667.shtml?dh=zzxxwlqy_new","bankSerial":"109","bankName":"浦发银行","icon":"pufabank.png"},{"dayLimit":"10000","agreement":"0","monthLimit":"30000","singleLimit":"50000","url":"https://perbank.abchina.com/EbankSite/cardlessBegin","bankSerial":"110","bankName":"农业银行","icon":"nongyebank.png"},{"dayLimit":"1000000","agreement":"0","monthLimit":"10000000","singleLimit":"5000000","url":"http://www.icbc.com.cn/icbc/个人金融/大额卡升级/default.htm","bankSerial":"111","bankName":"工商银行","icon":"gongshangbank.png"},{"dayLimit":"200000","agreement":"0","monthLimit":"1000000","singleLimit":"1000000","url":"https://ebssec.boc.cn/message/dps/action/AgreementShowPreSign.do","bankSerial":"147","bankName":"网银跨行","icon":"logo_wangyinkuahang.png"}]}
     */

    public DataBean data;

    /**
     * Must stay Serializable, because serializing the response also writes this object and every
     * entry in bankList.
     */
    public static class DataBean implements Serializable {

        private static final long serialVersionUID = -7568898327876754334L;
        /**
         * dayLimit : 20000
         * agreement : i
         * monthLimit : 100000
         * singleLimit : 1000000
         * url :
         * bankSerial : 107
         * bankName : 平安
         * icon : pinganbank.png
         */

        public List<BankListBean> bankList;

        /**
         * Limits arrive as strings such as "20000", so any numeric check must parse them first.
         * url can be empty, as the sample shows.
         */
        public static class BankListBean implements Serializable {

            private static final long serialVersionUID = -8044175812592524633L;

            public String dayLimit;
            public String agreement;
            public String monthLimit;
            public String singleLimit;
            public String url;
            public String bankSerial;
            public String bankName;
            public String icon;
        }
    }
}
