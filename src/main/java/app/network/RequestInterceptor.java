package app.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The GeoNames client's first interceptor (its class was not in the first commit). On the real
 * service it would add the account's username parameter; no account name is in the code, so
 * requests pass on unchanged (the GeoNames stand-in needs none).
 */
public final class RequestInterceptor implements Interceptor {
    public final int kind;

    public RequestInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // Passes the request on unchanged; the response comes straight from the rest of the chain.
        return chain.proceed(chain.request());
    }
}
