package json;

import com.squareup.moshi.Moshi;

import jsonbuild.MapperConfig;

/** Adapter: a Moshi instance (Moshi is final, so this holds the one its builder makes). */
public final class JsonMapper {
    public final Moshi moshi;

    public JsonMapper(MapperConfig config) {
        // Built once, here. Adapters added to config.builder afterwards never reach this instance.
        this.moshi = config.builder.build();
    }
}
