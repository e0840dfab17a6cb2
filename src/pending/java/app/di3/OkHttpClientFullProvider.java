package app.di3;

import app.auth.AcceptLanguageInterceptor;
import app.auth.ApiKeyInterceptor;
import app.auth.BaseUrlInterceptor;
import app.auth.CombinedAuthInterceptor;
import app.auth.RefreshOn403Handler;
import app.auth.ServerTimeInterceptor;
import app.network.retrofit.HttpClientFactory;

import okhttp3.OkHttpClient;

import he.e_2;
import he.f_2;

/**
 * Builds the authenticated HTTP client from the factory, five interceptors and the 403 refresh
 * handler.
 */
public abstract class OkHttpClientFullProvider implements f_2 {
  public static OkHttpClient provideOkHttpClientFull(NetworkServiceModule module, HttpClientFactory httpClientFactory, BaseUrlInterceptor baseUrlInterceptor, RefreshOn403Handler tokenAuthenticator, CombinedAuthInterceptor authInterceptor, ServerTimeInterceptor serverTimeInterceptor, AcceptLanguageInterceptor acceptLanguageInterceptor, ApiKeyInterceptor apiKeyInterceptor) {
    // The seven arguments go to the module in this exact order; several are interceptors, so a
    // swap between them may still compile.
    return e_2.c(
        module.provideAuthenticatedHttpClient(httpClientFactory, baseUrlInterceptor, tokenAuthenticator, authInterceptor, serverTimeInterceptor, acceptLanguageInterceptor, apiKeyInterceptor));
  }
}
