package jsonbuild;

import com.squareup.moshi.Moshi;

/** Adapter: Moshi.Builder (the int is the defaulted-arguments mask of the compiled call). */
public final class MapperConfig {
    public final Moshi.Builder builder = new Moshi.Builder();

    /**
     * defaultsMask is ignored. The builder starts with no adapters of its own.
     */
    public MapperConfig(int defaultsMask) {
    }
}
