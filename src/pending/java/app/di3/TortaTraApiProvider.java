package app.di3;

import app.network.retrofit.HttpClientFactory;
import api.tortatra.TortaTraApi;
import com.google.gson.Gson;
import he.e_2;
import he.f_2;
import okhttp3.OkHttpClient;

/**
 * Builds the TortaTraApi from the shared factory, client and Gson via NetworkServiceModule.
 */
public abstract class TortaTraApiProvider implements f_2 {
    public static TortaTraApi provideTortaTraApi(NetworkServiceModule instance, HttpClientFactory factory, OkHttpClient client, Gson gson) {
        return (TortaTraApi) e_2.c(instance.provideTortaTraApi(factory, client, gson));
    }
}
