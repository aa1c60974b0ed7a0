package D5;

/** Adapter: kotlin.jvm.internal.MutablePropertyReference1Impl (via D5.c_2), usable in J5.d_2 arrays. */
public class k_2 extends c_2 implements J5.d_2 {
    /**
     * Passes every argument unchanged to c_2, which also keeps the name in F.
     */
    public k_2(Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
