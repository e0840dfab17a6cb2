/*
 * Builds an OkHttpClient by passing the client factory and six interceptors, including the
 * GkContext one, to NetworkServiceModule.provideAuthenticatedHttpClientWithKontext; a null result
 * throws.
 */
package app.di3;

import app.auth.ApiKeyInterceptor;
import app.auth.AcceptLanguageInterceptor;
import app.auth.BaseUrlInterceptor;
import app.auth.GkContextInterceptor;
import app.auth.RefreshOn403Handler;
import app.auth.ServerTimeInterceptor;
import app.network.retrofit.HttpClientFactory;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import okhttp3.OkHttpClient;

public abstract class AuthenticatedHttpClientWithKontextProvider implements Factory {
    public static OkHttpClient provideOkHttpClient(NetworkServiceModule instance, HttpClientFactory factory, BaseUrlInterceptor baseUrl, RefreshOn403Handler tokenInterceptor, GkContextInterceptor vendoHeaderInterceptor, ServerTimeInterceptor serverTimeInterceptor, AcceptLanguageInterceptor acceptLanguageInterceptor, ApiKeyInterceptor apiKeyInterceptor) {
        // Arguments are forwarded in declaration order, with accept-language before API key; the
        // unauthenticated variant takes those two the other way round, so match each module
        // signature when editing.
        return (OkHttpClient) Preconditions.checkNotNullFromProvides(instance.provideAuthenticatedHttpClientWithKontext(factory, baseUrl, tokenInterceptor, vendoHeaderInterceptor, serverTimeInterceptor, acceptLanguageInterceptor, apiKeyInterceptor));
    }
}
