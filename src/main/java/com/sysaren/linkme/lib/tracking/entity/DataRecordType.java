package com.sysaren.linkme.lib.tracking.entity;

/**
 * What the tracking module records.
 */
public class DataRecordType {

    /**
     * A user action, named by the caller.
     */
    public static class Actions {
        private final String name;

        public Actions(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
