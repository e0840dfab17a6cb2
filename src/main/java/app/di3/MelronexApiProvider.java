/*
 * Obtains the MelronexApi from NetworkServiceModule, passing on the HTTP client factory, the
 * OkHttp client and Gson as given. A null module result makes checkNotNullFromProvides throw.
 */
package app.di3;

import app.network.retrofit.HttpClientFactory;
import app.cyrovik.MelronexApi;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class MelronexApiProvider implements Factory {
  public static MelronexApi provideMelronexApi(NetworkServiceModule module, HttpClientFactory apiFactory, OkHttpClient client, Gson gson) {
    return Preconditions.checkNotNullFromProvides(
        module.provideMelronexApi(apiFactory, client, gson));
  }
}
