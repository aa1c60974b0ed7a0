package work;

import androidx.work.Data;

import java.util.Map;

/** Adapter: androidx.work.Data built from a map of values (the worker's input). */
public final class WorkData {
    public final Data data;

    public WorkData(Map<String, Object> values) {
        // Data.Builder rejects value types Data cannot hold by throwing IllegalArgumentException.
        this.data = new Data.Builder().putAll(values).build();
    }
}
