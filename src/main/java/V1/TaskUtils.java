package V1;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Adapter: com.google.android.gms.tasks.Tasks under the name these callers use (execute = call). */
public final class TaskUtils {
    private TaskUtils() {
    }

    /**
     * The callable runs on executor; the task fails with whatever it throws.
     */
    public static Task execute(Executor executor, Callable callable) {
        return Tasks.call(executor, callable);
    }

    /**
     * The task is already complete with result.
     */
    public static Task forResult(Object result) {
        return Tasks.forResult(result);
    }
}
