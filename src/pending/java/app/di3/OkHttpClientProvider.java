package app.di3;

import app.network.retrofit.HttpClientFactory;

import okhttp3.OkHttpClient;

import he.e_2;
import he.f_2;

/**
 * Builds the plain HTTP client from the client factory, without the auth interceptors.
 */
public abstract class OkHttpClientProvider implements f_2 {
  public static OkHttpClient provideOkHttpClient(NetworkServiceModule module, HttpClientFactory networkHelper) {
    return e_2.c(
        module.provideHttpClient(networkHelper));
  }
}
