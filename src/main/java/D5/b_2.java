/*
 * Holds Kotlin's marker for a callable reference that has no bound receiver.
 */
package D5;

/** Adapter: kotlin.jvm.internal.CallableReference (C = NO_RECEIVER). */
public final class b_2 {
    public static final Object C = kotlin.jvm.internal.CallableReference.NO_RECEIVER;

    private b_2() {
    }
}
