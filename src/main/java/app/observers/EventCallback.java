package app.observers;

import kotlin.jvm.functions.Function1;

/**
 * The function type ObserverWrapper's kind 1 wraps (a LiveData observer body). Nothing in the app
 * creates one; the wrapper only casts to it.
 */
@SuppressWarnings("rawtypes")
public interface EventCallback extends Function1 {
}
