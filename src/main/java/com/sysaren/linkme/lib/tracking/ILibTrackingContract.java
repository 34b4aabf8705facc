/*
 * Gives the app a single data record that turns each tracked action into a debug line under the
 * app's log tag. Each line holds the action's name, taken from its toString, and either the value
 * or the key/value array. Nothing is stored or sent. The record and the contract are both single
 * shared objects, so every caller gets the same record.
 */
package com.sysaren.linkme.lib.tracking;

import com.sysaren.linkme.immutable.log.Lg;
import com.sysaren.linkme.lib.tracking.entity.DataRecordType;

import java.util.Arrays;

/**
 * The tracking module. Its data record writes each action to the app's log; sending the records
 * to an analytics service is not this library's.
 */
public interface ILibTrackingContract {

    IDataRecord getDataRecord();

    interface IDataRecord {
        void recordAction(DataRecordType.Actions action, String value);

        void recordActionKeyValue(DataRecordType.Actions action, String... keyValuePairs);
    }

    class Factory {
        private static final IDataRecord record = new IDataRecord() {
            @Override
            public void recordAction(DataRecordType.Actions action, String value) {
                Lg.d("record " + action + ": " + value);
            }

            @Override
            public void recordActionKeyValue(DataRecordType.Actions action, String... keyValuePairs) {
                // Arrays.toString prints the pairs flat as [k1, v1, k2, v2], and an odd count is
                // printed as it stands, unpaired.
                Lg.d("record " + action + ": " + Arrays.toString(keyValuePairs));
            }
        };
        private static final ILibTrackingContract instance = new ILibTrackingContract() {
            @Override
            public IDataRecord getDataRecord() {
                return record;
            }
        };

        public static ILibTrackingContract getSingleInstance() {
            return instance;
        }
    }
}
