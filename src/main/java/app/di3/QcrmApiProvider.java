/*
 * Obtains the QcrmApi from NetworkServiceModule with the HTTP client factory, the OkHttp client
 * and Gson passed unchanged. A null module result throws.
 */
package app.di3;

import app.network.retrofit.HttpClientFactory;

import com.google.gson.Gson;

import net.valvitia.QcrmApi;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class QcrmApiProvider implements Factory {
  public static QcrmApi provideQcrmApi(NetworkServiceModule module, HttpClientFactory apiFactory, OkHttpClient client, Gson gson) {
    return Preconditions.checkNotNullFromProvides(
        module.provideQcrmApi(apiFactory, client, gson));
  }
}
