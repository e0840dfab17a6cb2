/*
 * Assembles the authenticated OkHttpClient through
 * NetworkServiceModule.provideAuthenticatedHttpClient. It uses the HTTP client factory plus a
 * base-URL interceptor, a 403 refresh handler, a combined auth interceptor, and server-time,
 * accept-language and API-key interceptors.
 */
package app.di3;

import app.auth.AcceptLanguageInterceptor;
import app.auth.ApiKeyInterceptor;
import app.auth.BaseUrlInterceptor;
import app.auth.CombinedAuthInterceptor;
import app.auth.RefreshOn403Handler;
import app.auth.ServerTimeInterceptor;
import app.network.retrofit.HttpClientFactory;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class OkHttpClientFullProvider implements Factory {
  public static OkHttpClient provideOkHttpClientFull(NetworkServiceModule module, HttpClientFactory httpClientFactory, BaseUrlInterceptor baseUrlInterceptor, RefreshOn403Handler tokenAuthenticator, CombinedAuthInterceptor authInterceptor, ServerTimeInterceptor serverTimeInterceptor, AcceptLanguageInterceptor acceptLanguageInterceptor, ApiKeyInterceptor apiKeyInterceptor) {
    // Arguments are forwarded in the order received. The parameter named tokenAuthenticator is a
    // RefreshOn403Handler, and a null client from the module throws.
    return Preconditions.checkNotNullFromProvides(
        module.provideAuthenticatedHttpClient(httpClientFactory, baseUrlInterceptor, tokenAuthenticator, authInterceptor, serverTimeInterceptor, acceptLanguageInterceptor, apiKeyInterceptor));
  }
}
