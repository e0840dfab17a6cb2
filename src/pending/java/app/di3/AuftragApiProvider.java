package app.di3;

import app.auftrag.api.AuftragApi;
import app.network.retrofit.HttpClientFactory;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import he.e_2;
import he.f_2;

/**
 * Builds the order API from factory, HTTP client and Gson.
 */
public abstract class AuftragApiProvider implements f_2 {
  public static AuftragApi provideAuftragApi(NetworkServiceModule module, HttpClientFactory apiFactory, OkHttpClient client, Gson gson) {
    // Forwards the three shared network pieces in the module's order.
    return e_2.c(
        module.provideAuftragApi(apiFactory, client, gson));
  }
}
