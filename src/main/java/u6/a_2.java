/*
 * Converter factory that hands both request and response body conversion to a
 * MoshiConverterFactory built from the given mapper's Moshi instance, so Retrofit reads and writes
 * bodies as JSON through that Moshi.
 */
package u6;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/** Adapter: Retrofit's MoshiConverterFactory (final, so this delegates to one). */
public class a_2 extends Converter.Factory {
    private final MoshiConverterFactory delegate;

    public a_2(json.JsonMapper mapper) {
        // Built once here and reused for every type Retrofit asks about.
        this.delegate = MoshiConverterFactory.create(mapper.moshi);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return delegate.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Annotations pass through unchanged so the delegate still sees any JSON qualifiers.
        return delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
