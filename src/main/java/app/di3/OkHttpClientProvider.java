/*
 * Builds a plain OkHttpClient from the HTTP client factory alone through provideHttpClient,
 * without the interceptors that OkHttpClientFullProvider adds.
 */
package app.di3;

import app.network.retrofit.HttpClientFactory;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class OkHttpClientProvider implements Factory {
  public static OkHttpClient provideOkHttpClient(NetworkServiceModule module, HttpClientFactory networkHelper) {
    return Preconditions.checkNotNullFromProvides(
        module.provideHttpClient(networkHelper));
  }
}
