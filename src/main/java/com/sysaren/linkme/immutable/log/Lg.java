package com.sysaren.linkme.immutable.log;

import android.util.Log;

/**
 * The app's log, onto android.util.Log under one tag.
 */
public class Lg {
    private static final String TAG = "linkme";

    public static void w(Throwable throwable) {
        Log.w(TAG, throwable);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
