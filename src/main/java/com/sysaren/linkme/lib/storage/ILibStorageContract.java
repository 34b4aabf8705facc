/*
 * Hands out string views over Android SharedPreferences files opened in private mode. Each
 * getSharedPreference call opens the named file and wraps it: get reads a string, while put and
 * clear write through an editor. One shared instance serves every caller.
 */
package com.sysaren.linkme.lib.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The storage module: named preferences files, over Android's SharedPreferences.
 */
public interface ILibStorageContract {

    ISharedPreference getSharedPreference(Context context, String name);

    class Factory {
        private static final ILibStorageContract instance = new ILibStorageContract() {
            @Override
            public ISharedPreference getSharedPreference(Context context, String name) {
                final SharedPreferences sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
                return new ISharedPreference() {
                    @Override
                    public String get(String key, String defValue) {
                        return sp.getString(key, defValue);
                    }

                    @Override
                    public void put(String key, String value) {
                        // commit writes to disk before returning, so the value is persisted once
                        // put returns. Called on the main thread, it blocks for the duration of
                        // the write.
                        sp.edit().putString(key, value).commit();
                    }

                    @Override
                    public void clear() {
                        // Removes every key of this one file only.
                        sp.edit().clear().commit();
                    }
                };
            }
        };

        public static ILibStorageContract getSingleInstance(Context context) {
            return instance;
        }
    }
}
