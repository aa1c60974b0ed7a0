package validation;

import androidx.work.Data;

import work.WorkData;

/** Adapter: WorkManager's size check of a worker's input (throws when it is over Data.MAX_DATA_BYTES). */
public final class DataSizeCheck {
    private DataSizeCheck() {
    }

    public static void check(WorkData data) {
        // The bytes are thrown away; only the exception for oversized data matters.
        Data.toByteArrayInternal(data.data);
    }
}
