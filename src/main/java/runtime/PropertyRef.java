package runtime;

/** Adapter: kotlin.jvm.internal.PropertyReference1Impl (as DelegatedPropertyReference), typed as reflect.PropertyMetadata. */
public final class PropertyRef extends DelegatedPropertyReference implements reflect.PropertyMetadata {
    /**
     * Only the constructor without flags is exposed here.
     */
    public PropertyRef(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
