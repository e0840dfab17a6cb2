package app.di3;

import app.datalake3.DatalakeApi;
import app.network.retrofit.HttpClientFactory;
import com.google.gson.Gson;
import he.e_2;
import he.f_2;
import okhttp3.OkHttpClient;

/**
 * Builds the DatalakeApi from the shared factory, client and Gson via NetworkServiceModule.
 */
public abstract class DatalakeApiProvider implements f_2 {
    public static DatalakeApi provideDatalakeApi(NetworkServiceModule instance, HttpClientFactory factory, OkHttpClient client, Gson gson) {
        return (DatalakeApi) e_2.c(instance.provideDatalakeApi(factory, client, gson));
    }
}
