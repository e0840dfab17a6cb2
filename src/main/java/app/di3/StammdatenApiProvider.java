/*
 * Obtains the StammdatenApi from NetworkServiceModule, forwarding the HTTP client factory, the
 * OkHttp client and Gson unchanged. checkNotNullFromProvides throws if the module yields null.
 */
package app.di3;

import app.loader.StammdatenApi;
import app.network.retrofit.HttpClientFactory;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class StammdatenApiProvider implements Factory {
  public static StammdatenApi provideStammdatenApi(NetworkServiceModule module, HttpClientFactory apiFactory, OkHttpClient client, Gson gson) {
    return Preconditions.checkNotNullFromProvides(
        module.provideStammdatenApi(apiFactory, client, gson));
  }
}
