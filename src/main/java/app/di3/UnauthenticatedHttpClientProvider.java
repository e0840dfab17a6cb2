/*
 * Builds an OkHttpClient from the client factory and five interceptors through
 * NetworkServiceModule.provideUnauthenticatedHttpClient; it still receives the
 * RefreshOn403Handler, and a null module result throws.
 */
package app.di3;

import app.auth.AcceptLanguageInterceptor;
import app.auth.ApiKeyInterceptor;
import app.auth.BaseUrlInterceptor;
import app.auth.RefreshOn403Handler;
import app.auth.ServerTimeInterceptor;
import app.network.retrofit.HttpClientFactory;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import okhttp3.OkHttpClient;

/**
 * Unlike AuthenticatedHttpClientWithKontextProvider, this builds the client without the
 * GkContextInterceptor.
 */
public abstract class UnauthenticatedHttpClientProvider implements Factory {
    public static OkHttpClient provideUnauthenticatedHttpClient(NetworkServiceModule instance, HttpClientFactory factory, BaseUrlInterceptor baseUrlInterceptor, RefreshOn403Handler tokenInterceptor, ServerTimeInterceptor serverTimeInterceptor, ApiKeyInterceptor apiKeyInterceptor, AcceptLanguageInterceptor acceptLanguageInterceptor) {
        // Arguments are forwarded in declaration order, with the API-key interceptor ahead of
        // accept-language, the reverse of the authenticated variant; any caller that passes them
        // by position must follow this order.
        return (OkHttpClient) Preconditions.checkNotNullFromProvides(instance.provideUnauthenticatedHttpClient(factory, baseUrlInterceptor, tokenInterceptor, serverTimeInterceptor, apiKeyInterceptor, acceptLanguageInterceptor));
    }
}
