package converter;

/** Adapter: MoshiConverterFactory under its invented name (see u6.a_2). */
public final class JsonConverterFactory extends u6.a_2 {
    /**
     * The mapper goes straight to the superclass, and this class adds no behaviour.
     */
    public JsonConverterFactory(json.JsonMapper mapper) {
        super(mapper);
    }
}
