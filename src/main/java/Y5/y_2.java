package Y5;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/** Adapter: OkHttpClient(builder): the real client with the builder's interceptors. */
public final class y_2 {
    public final OkHttpClient client;

    public y_2(x_2 builder) {
        OkHttpClient.Builder real = new OkHttpClient.Builder();
        // Interceptors are added in list order, so the first entry sees each request first. Every
        // entry must be an Interceptor.
        for (Object interceptor : builder.c) {
            real.addInterceptor((Interceptor) interceptor);
        }
        this.client = real.build();
    }
}
