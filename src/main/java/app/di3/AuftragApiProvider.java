/*
 * Obtains the AuftragApi from NetworkServiceModule, forwarding the HTTP client factory, the OkHttp
 * client and the Gson instance unchanged. checkNotNullFromProvides throws if the module returns
 * null.
 */
package app.di3;

import app.auftrag.api.AuftragApi;
import app.network.retrofit.HttpClientFactory;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class AuftragApiProvider implements Factory {
  public static AuftragApi provideAuftragApi(NetworkServiceModule module, HttpClientFactory apiFactory, OkHttpClient client, Gson gson) {
    return Preconditions.checkNotNullFromProvides(
        module.provideAuftragApi(apiFactory, client, gson));
  }
}
