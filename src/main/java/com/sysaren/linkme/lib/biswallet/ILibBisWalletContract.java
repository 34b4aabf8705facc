package com.sysaren.linkme.lib.biswallet;

import android.content.Context;

import rx.Subscription;

/**
 * 钱包接口
 */

public interface ILibBisWalletContract {
    /**
     * 添加是否绑定钱包Rx的调用
     *
     * @param context
     * @param jsessionId
     * @return
     */
    Subscription getTradeAccoInfo(Context context, String jsessionId, String account);

    /**
     * 是否已开通钱包
     */
    boolean isOpenWallet(Context context, String account);

    /**
     * 添加收益信息Rx的调用
     *
     * @param jsessionId
     * @param callback
     * @return
     */
    Subscription getYieldInfo(String jsessionId, YieldInfoCallback callback);

    /**
     * 是否有短信权限
     *
     * @return ILibBisWalletContract实现中默认为false
     */
    boolean isSmsPermission();

    /**
     * @return 完成标志
     */
    boolean isFinish();

    /**
     * Sets the flag that isFinish returns. The implementation keeps it in the process-wide
     * WalletState, so it is not kept per account.
     */
    void setFinish(boolean isFinish);

    /**
     * 保存是否开通钱包的标示
     *
     * @param context  上下文
     * @param account  当前登录用户的标示
     * @param isOpen   enable为true/false  diable为null
     */
    public void setOpenWallet(Context context, String account, String isOpen);

    /**
     * Factory has no setter, so every caller shares the one WalletContractImpl created when
     * Factory is loaded.
     */
    public static class Factory {
        private static ILibBisWalletContract instance = new WalletContractImpl();

        public static ILibBisWalletContract getSingleInstance() {
            return instance;
        }
    }
}
