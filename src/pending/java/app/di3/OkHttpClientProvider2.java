package app.di3;

import app.auth.ApiKeyInterceptor;
import app.auth.AcceptLanguageInterceptor;
import app.auth.BaseUrlInterceptor;
import app.auth.GkContextInterceptor;
import app.auth.RefreshOn403Handler;
import app.auth.ServerTimeInterceptor;
import app.network.retrofit.HttpClientFactory;
import he.e_2;
import he.f_2;
import okhttp3.OkHttpClient;

/**
 * Builds the client through provideAuthenticatedHttpClientWithKontext, which also takes the
 * GkContextInterceptor.
 */
public abstract class OkHttpClientProvider2 implements f_2 {
    public static OkHttpClient provideOkHttpClient(NetworkServiceModule instance, HttpClientFactory factory, BaseUrlInterceptor baseUrl, RefreshOn403Handler tokenInterceptor, GkContextInterceptor vendoHeaderInterceptor, ServerTimeInterceptor serverTimeInterceptor, AcceptLanguageInterceptor acceptLanguageInterceptor, ApiKeyInterceptor apiKeyInterceptor) {
        // Argument order matters: base URL, 403 handler, context, server time, accept-language,
        // then API key; swapped same-typed slots fail to compile only if the types differ.
        return (OkHttpClient) e_2.c(instance.provideAuthenticatedHttpClientWithKontext(factory, baseUrl, tokenInterceptor, vendoHeaderInterceptor, serverTimeInterceptor, acceptLanguageInterceptor, apiKeyInterceptor));
    }
}
