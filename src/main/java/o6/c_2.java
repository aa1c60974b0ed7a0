package o6;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Adapter: OkHttp's HttpLoggingInterceptor (a final class, so this delegates to one); the level is
 * the public field the generated code sets.
 */
public class c_2 implements Interceptor {
    public httplog.LogLevel level = httplog.LogLevel.NONE;
    private final HttpLoggingInterceptor delegate = new HttpLoggingInterceptor();

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // The level is pushed to the delegate on every request, so a later change to level applies
        // from the next call.
        delegate.setLevel(level.level);
        return delegate.intercept(chain);
    }
}
