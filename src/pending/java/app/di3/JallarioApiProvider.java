package app.di3;

import app.network.retrofit.HttpClientFactory;
import app.jallario.JallarioApi;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import he.e_2;
import he.f_2;

/**
 * Builds the private customer API from factory, HTTP client and Gson.
 */
public abstract class JallarioApiProvider implements f_2 {
  public static JallarioApi provideJallarioApi(NetworkServiceModule module, HttpClientFactory apiFactory, OkHttpClient client, Gson gson) {
    // Forwards the three shared network pieces in the module's order.
    return e_2.c(
        module.provideJallarioApi(apiFactory, client, gson));
  }
}
