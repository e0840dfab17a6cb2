/*
 * Obtains the JallarioApi from NetworkServiceModule, forwarding the HTTP client factory, the
 * OkHttp client and Gson unchanged. checkNotNullFromProvides throws if the module yields null.
 */
package app.di3;

import app.network.retrofit.HttpClientFactory;
import app.jallario.JallarioApi;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class JallarioApiProvider implements Factory {
  public static JallarioApi provideJallarioApi(NetworkServiceModule module, HttpClientFactory apiFactory, OkHttpClient client, Gson gson) {
    return Preconditions.checkNotNullFromProvides(
        module.provideJallarioApi(apiFactory, client, gson));
  }
}
