package app.network.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The last application interceptor of every client the HttpClientFactory builds: it hands the
 * request, as the interceptors before it left it, on to OkHttp's network chain.
 */
public final class ChainEndInterceptor implements Interceptor {
    public static final ChainEndInterceptor INSTANCE = new ChainEndInterceptor();

    private ChainEndInterceptor() {
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
