package emoji;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/**
 * Adapter: emoji2's background loader thread factory under the name these callers use: threads
 * with the given name at background priority.
 */
public final class NamedThreadFactory implements ThreadFactory {
    private final String name;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // The priority is set inside the new thread, since setThreadPriority affects the calling
        // thread. Set here, it would lower the caller instead. All threads share one name.
        Thread thread = new Thread(() -> {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            runnable.run();
        }, name);
        return thread;
    }
}
