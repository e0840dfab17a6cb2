/*
 * Obtains the MfkApi from NetworkServiceModule using the HTTP client factory, the OkHttp client
 * and Gson. checkNotNullFromProvides throws if the module returns null.
 */
package app.di3;

import app.mfk2.MfkApi;
import app.network.retrofit.HttpClientFactory;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class MfkApiProvider implements Factory {
  public static MfkApi provideMfkApi(NetworkServiceModule module, HttpClientFactory apiFactory, OkHttpClient client, Gson gson) {
    return Preconditions.checkNotNullFromProvides(
        module.provideMfkApi(apiFactory, client, gson));
  }
}
