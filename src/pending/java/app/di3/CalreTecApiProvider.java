package app.di3;

import app.calretec.CalreTecApi;
import app.network.retrofit.HttpClientFactory;
import com.google.gson.Gson;
import he.e_2;
import he.f_2;
import okhttp3.OkHttpClient;

/**
 * Builds the CalreTecApi from the shared factory, client and Gson via NetworkServiceModule.
 */
public abstract class CalreTecApiProvider implements f_2 {
    public static CalreTecApi provideCalreTecApi(NetworkServiceModule instance, HttpClientFactory factory, OkHttpClient client, Gson gson) {
        return (CalreTecApi) e_2.c(instance.provideCalreTecApi(factory, client, gson));
    }
}
