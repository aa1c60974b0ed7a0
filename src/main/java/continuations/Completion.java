package continuations;

/** Adapter: kotlin.coroutines.Continuation (the completion a suspend lambda is created with). */
public interface Completion extends kotlin.coroutines.Continuation<Object> {
}
