package com.sysaren.linkme.lib.bisbridge;

import com.sysaren.linkme.immutable.Environment;

/**
 * Addresses that the app's modules share.
 */
public class Settings {

    /**
     * The wallet's main page on the H5 host of the current environment.
     */
    public static String getMainPageUrl() {
        return (Environment.isStg() ? "http://test-h5.service.example:10080/m/xk_linkme/app"
                : "https://h5.service.example/m/xk_linkme/app") + "/coinPurse/release/index.html";
    }
}
