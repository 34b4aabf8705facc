package com.sysaren.linkme.lib.biscms.entity;

/**
 * The CMS module's columns and the items configured in them.
 */
public class ConfigConstant {

    public static class Column {
        public static final String USER_LMME_WALLET = "user_lmme_wallet";
    }

    public static class Item {
        public String url;
    }
}
