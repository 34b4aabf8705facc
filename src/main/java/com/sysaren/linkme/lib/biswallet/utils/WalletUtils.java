/*
 * Stores and reads a per-wallet open flag in the "sp_wallet_info" preference file, under a key
 * made of the wallet id followed by "_key_wallet_info".
 */
package com.sysaren.linkme.lib.biswallet.utils;

import android.content.Context;

import com.sysaren.linkme.lib.storage.ILibStorageContract;
import com.sysaren.linkme.lib.storage.ISharedPreference;

public class WalletUtils {
    /**
     * @param walletId 钱包Id，用于区分钱包，加在键名前面
     * @return 存储的值是否为 "1"
     */
    public static boolean isOpenWallet(Context context, String walletId) {
        // A missing key yields the null default, so an unset wallet reads as not open, and only
        // the exact string "1" counts as open.
        return "1".equals(ILibStorageContract.Factory.getSingleInstance(context).getSharedPreference(context,
                "sp_wallet_info").get(walletId + "_key_wallet_info", null));
    }

    /**
     * 清空钱包信息后写入新值
     *
     * @param walletId 钱包Id，用于区分钱包，加在键名前面
     * @param isOpen 要写入的值
     */
    public static void setOpenWallet(Context context, String walletId, String isOpen) {
        ISharedPreference preference = ILibStorageContract.Factory.getSingleInstance(context).getSharedPreference(context,
                "sp_wallet_info");
        // Clearing first removes every other wallet's flag, so only the wallet set last keeps one.
        preference.clear();
        preference.put(walletId + "_key_wallet_info", isOpen);
    }
}
