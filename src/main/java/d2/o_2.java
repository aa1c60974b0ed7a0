/*
 * Builds one Retrofit from a client holder, a base-URL holder and two factory lists, and exposes
 * it as the final retrofit field. Factories are added in list order, and Retrofit consults them in
 * that order, so earlier entries win.
 */
package d2;

import java.util.List;

import java.util.concurrent.Executor;

import Y5.s_2;
import Y5.y_2;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/** Adapter: Retrofit(client, baseUrl, converter factories, call-adapter factories, callback executor), built through Retrofit.Builder. */
public final class o_2 {
    public final Retrofit retrofit;

    public o_2(y_2 client, s_2 baseUrl, List converterFactories, List callAdapterFactories, Executor callbackExecutor) {
        Retrofit.Builder builder = new Retrofit.Builder().client(client.client).baseUrl(baseUrl.url);
        // Each element is cast on the way in; an element of another type throws ClassCastException
        // while the object is being built.
        for (Object factory : converterFactories) {
            builder.addConverterFactory((Converter.Factory) factory);
        }
        for (Object factory : callAdapterFactories) {
            builder.addCallAdapterFactory((CallAdapter.Factory) factory);
        }
        // With a null executor, the builder keeps its platform default.
        if (callbackExecutor != null) {
            builder.callbackExecutor(callbackExecutor);
        }
        this.retrofit = builder.build();
    }
}
