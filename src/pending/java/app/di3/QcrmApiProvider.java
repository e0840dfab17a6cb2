package app.di3;

import app.network.retrofit.HttpClientFactory;

import com.google.gson.Gson;

import net.valvitia.QcrmApi;

import okhttp3.OkHttpClient;

import he.e_2;
import he.f_2;

/**
 * Builds the Qcrm API from factory, HTTP client and Gson.
 */
public abstract class QcrmApiProvider implements f_2 {
  public static QcrmApi provideQcrmApi(NetworkServiceModule module, HttpClientFactory apiFactory, OkHttpClient client, Gson gson) {
    return e_2.c(
        module.provideQcrmApi(apiFactory, client, gson));
  }
}
