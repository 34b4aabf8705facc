/*
 * Reads and writes two wallet preferences in one private SharedPreferences file: a one-way alert
 * flag and the last time an SMS code was sent.
 */
package com.sysaren.linkme.lib.biswallet.config;

import android.content.Context;
import android.content.SharedPreferences;

public class PreCommon {

    /**
     * One private preferences file for every method below.
     */
    private static final String PREFERENCES_NAME = "pa_wifi_config_sp";

    public static boolean getAlertFetchMsg(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Returns true until updateAlertFetchMsg has run; nothing in this class sets the flag back
        // to true.
        return sp.getBoolean("AlertFetchMsg", true);
    }

    public static long getSendMessageCodeTime(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // A result of 0 means no send time has been saved yet.
        return sp.getLong("SendMessageCodeTime", 0);
    }

    public static void saveSendMessageCodeTime(Context context, long time) {
        SharedPreferences sp = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong("SendMessageCodeTime", time);
        // commit writes synchronously on the calling thread, and its boolean result is ignored
        // here.
        editor.commit();
    }

    public static void updateAlertFetchMsg(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // This only ever stores false, so after one call getAlertFetchMsg returns false for as
        // long as the file is kept.
        editor.putBoolean("AlertFetchMsg", false);
        editor.commit();
    }

}
