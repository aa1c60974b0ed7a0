package t6;

import retrofit2.Converter;

/** Adapter: Retrofit's BuiltInConverters, which the real Retrofit.Builder adds itself; this one converts nothing. */
public final class b_2 extends Converter.Factory {
    /**
     * The int is ignored. Nothing is overridden, so every converter lookup falls through to the
     * other factories.
     */
    public b_2(int unused) {
    }
}
