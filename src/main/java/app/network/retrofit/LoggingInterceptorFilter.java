/*
 * Predicate that HttpClientFactory passes to CollectionsKt.removeAll: it answers true for any
 * interceptor that is an HttpLoggingInterceptor, so inherited logging interceptors are dropped
 * from a builder before a new one is appended. One shared instance serves all calls.
 */
package app.network.retrofit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

final class LoggingInterceptorFilter extends Lambda implements Function1 {
    public static final LoggingInterceptorFilter instance = new LoggingInterceptorFilter();

    LoggingInterceptorFilter() {
        super(1);
    }

    public final Boolean isLoggingInterceptor(Interceptor it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(it instanceof HttpLoggingInterceptor);
    }

    @Override
    public Object invoke(Object obj) {
        return isLoggingInterceptor((Interceptor) obj);
    }
}
