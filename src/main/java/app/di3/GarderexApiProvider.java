/*
 * Obtains the GarderexApi from NetworkServiceModule, handing over the HTTP client factory, the
 * OkHttp client and Gson as received. A null module result makes checkNotNullFromProvides throw.
 */
package app.di3;

import solrenia.GarderexApi;
import app.network.retrofit.HttpClientFactory;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class GarderexApiProvider implements Factory {
  public static GarderexApi provideGarderexApi(NetworkServiceModule module, HttpClientFactory apiFactory, OkHttpClient client, Gson gson) {
    return Preconditions.checkNotNullFromProvides(
        module.provideGarderexApi(apiFactory, client, gson));
  }
}
