package N5;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** Adapter: the obfuscated Dispatchers object; a = Default, b = Main. */
public final class G_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
    public static final MainCoroutineDispatcher b = Dispatchers.getMain();

    private G_2() {
    }
}
