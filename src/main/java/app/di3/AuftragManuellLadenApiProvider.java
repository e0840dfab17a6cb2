/*
 * Obtains the AuftragManuellLadenApi from NetworkServiceModule using the same three inputs as the
 * other API providers: HTTP client factory, OkHttp client and Gson. A null module result throws.
 */
package app.di3;

import app.auftrag.api.AuftragManuellLadenApi;
import app.network.retrofit.HttpClientFactory;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class AuftragManuellLadenApiProvider implements Factory {
  public static AuftragManuellLadenApi provideAuftragManuellLadenApi(NetworkServiceModule module, HttpClientFactory apiFactory, OkHttpClient client, Gson gson) {
    return Preconditions.checkNotNullFromProvides(
        module.provideAuftragManuellLadenApi(apiFactory, client, gson));
  }
}
