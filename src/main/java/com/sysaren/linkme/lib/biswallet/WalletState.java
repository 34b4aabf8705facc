/*
 * Holds one process-wide finished flag in an eagerly created singleton; WalletContractImpl's
 * isFinish and setFinish read and write it.
 */
package com.sysaren.linkme.lib.biswallet;

/**
 * 相应短信权限状态
 */

public class WalletState {
    private boolean finished;
    private static WalletState instance = new WalletState();

    public static WalletState getInstance(){
        return instance;
    }

    public void setFinished(boolean finished){
        this.finished = finished;
    }

    public boolean isFinished() {
        return finished;
    }
}
