package N5;

import dispatch.MainDispatcher;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Adapter: the obfuscated Dispatchers object; a = Default, b = Main. */
public final class G_2 {
    /**
     * a is a shared pool for CPU-bound work; b runs work on the main thread.
     */
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
    public static final r0_2 b = new MainDispatcher();

    private G_2() {
    }
}
