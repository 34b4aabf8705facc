package com.sysaren.linkme.lib.storage;

/**
 * One named preferences file of the storage module.
 */
public interface ISharedPreference {
    String get(String key, String defValue);

    void put(String key, String value);

    void clear();
}
