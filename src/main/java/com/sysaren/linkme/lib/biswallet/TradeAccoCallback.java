/*
 * Callback that delivers a request code, a result code, a message and the wallet-open flag.
 */
package com.sysaren.linkme.lib.biswallet;

/**
 * 是否开通钱包的回调
 */

public interface TradeAccoCallback {
    void tradeAccoCallback(String reqCode, String code, String msg, String isOpen);
}
