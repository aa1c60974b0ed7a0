package F6;

import timber.log.Timber;

/** Adapter: Timber's logger (Timber.Forest) with its R8 member names: f=tag, a=d, b=e(t), c=e(t, msg). */
public final class a_2 {
    public final void f(String tag) {
        Timber.tag(tag);
    }

    public final void a(String message) {
        // Logged with no arguments, so the message is not formatted and a '%' in it stays as
        // written.
        Timber.d(message);
    }

    public final void b(Throwable t) {
        Timber.e(t);
    }

    public final void c(Throwable t, String message) {
        Timber.e(t, message);
    }
}
