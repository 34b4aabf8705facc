package com.sysaren.linkme.lib.biswallet;

/**
 * 开通收益通接口回调
 */
public interface YieldInfoCallback {
    /**
     * @param openStatus 开通状态，为null未开通，已开通openStatus会显示内容，展示内容为860001，860002，860003
     *                   860001:“赚赚收益通已开启”
     *                   860002:"赚赚钱监控中..",
     *                   860003:"赚赚钱已暂停"
     * @param totalYield 赚赚收益通累计赚了XX元
     */
    void onYieldInfoSuc(String openStatus, String totalYield);

    /**
     * @param msg 错误信息
     */
    void onYieldInfoFail(String msg);
}
