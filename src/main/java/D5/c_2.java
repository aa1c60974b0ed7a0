package D5;

/**
 * Adapter: a property reference (kotlin.jvm.internal.CallableReference) with its name readable as
 * field F.
 */
public abstract class c_2 extends kotlin.jvm.internal.MutablePropertyReference1Impl {
    public final String F;

    public c_2(Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
        // F keeps the name passed in, so callers can read it without reflection.
        this.F = name;
    }
}
