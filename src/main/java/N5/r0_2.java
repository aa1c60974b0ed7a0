package N5;

import kotlinx.coroutines.MainCoroutineDispatcher;

/** Adapter: kotlinx.coroutines.MainCoroutineDispatcher under its obfuscated name (dispatch.MainDispatcher is the one in use). */
public abstract class r0_2 extends MainCoroutineDispatcher {
}
