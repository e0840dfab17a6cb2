package app.di3;

import app.loader.StammdatenApi;
import app.network.retrofit.HttpClientFactory;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import he.e_2;
import he.f_2;

/**
 * Builds the master data API from factory, HTTP client and Gson.
 */
public abstract class StammdatenApiProvider implements f_2 {
  public static StammdatenApi provideStammdatenApi(NetworkServiceModule module, HttpClientFactory apiFactory, OkHttpClient client, Gson gson) {
    // The shared network pieces are forwarded unchanged, in this order.
    return e_2.c(
        module.provideStammdatenApi(apiFactory, client, gson));
  }
}
