/*
 * Obtains the LocationApi from NetworkServiceModule with the HTTP client factory, the OkHttp
 * client and Gson passed straight through. A null module result makes checkNotNullFromProvides
 * throw.
 */
package app.di3;

import app.location.api.LocationApi;
import app.network.retrofit.HttpClientFactory;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class LocationApiProvider implements Factory {
  public static LocationApi provideLocationApi(NetworkServiceModule module, HttpClientFactory apiFactory, OkHttpClient client, Gson gson) {
    return Preconditions.checkNotNullFromProvides(
        module.provideLocationApi(apiFactory, client, gson));
  }
}
