package app.suspension;

/** Adapter: the COROUTINE_SUSPENDED marker of kotlin.coroutines.intrinsics.CoroutineSingletons, read into a local that is not used. */
public enum SuspensionState {
    /**
     * The only constant, so valueOf accepts only this name.
     */
    COROUTINE_SUSPENDED
}
