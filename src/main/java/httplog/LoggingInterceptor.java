package httplog;

/** Adapter: OkHttp's HttpLoggingInterceptor under its invented name (see o6.c_2). */
public final class LoggingInterceptor extends o6.c_2 {
}
