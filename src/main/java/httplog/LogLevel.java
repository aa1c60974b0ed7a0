/*
 * Maps each logging level to OkHttp's level of the same name, from NONE, which logs nothing,
 * through BASIC and HEADERS to BODY, which adds request and response bodies.
 */
package httplog;

import okhttp3.logging.HttpLoggingInterceptor;

/** Adapter: HttpLoggingInterceptor.Level. */
public enum LogLevel {
    NONE(HttpLoggingInterceptor.Level.NONE),
    BASIC(HttpLoggingInterceptor.Level.BASIC),
    HEADERS(HttpLoggingInterceptor.Level.HEADERS),
    BODY(HttpLoggingInterceptor.Level.BODY);

    public final HttpLoggingInterceptor.Level level;

    LogLevel(HttpLoggingInterceptor.Level level) {
        this.level = level;
    }
}
