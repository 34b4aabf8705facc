/*
 * Forwards tracking actions, with a single value or with key-value pairs, to the data recorder of
 * the tracking library's shared instance.
 */
package com.sysaren.linkme.lib.biswallet.utils;

import com.sysaren.linkme.lib.tracking.ILibTrackingContract;
import com.sysaren.linkme.lib.tracking.entity.DataRecordType;

/**
 * 埋点工具类
 */
public class RecordUtil {

    public static void recordAction(DataRecordType.Actions action, String value) {
        // A null action is dropped silently and never reaches the recorder.
        if (action != null) {
            ILibTrackingContract.Factory.getSingleInstance().getDataRecord()
                    .recordAction(action, value);
        }
    }

    public static void recordActionKeyValue(DataRecordType.Actions action, String... keyValuePairs) {
        if (action != null) {
            ILibTrackingContract.Factory.getSingleInstance().getDataRecord()
                    .recordActionKeyValue(action, keyValuePairs);
        }
    }
}
