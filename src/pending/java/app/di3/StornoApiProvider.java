package app.di3;

import app.network.retrofit.HttpClientFactory;
import app.storno.StornoApi;
import com.google.gson.Gson;
import he.e_2;
import he.f_2;
import okhttp3.OkHttpClient;

/**
 * Builds the StornoApi from the shared factory, client and Gson via NetworkServiceModule.
 */
public abstract class StornoApiProvider implements f_2 {
    public static StornoApi provideStornoApi(NetworkServiceModule instance, HttpClientFactory factory, OkHttpClient client, Gson gson) {
        return (StornoApi) e_2.c(instance.provideStornoApi(factory, client, gson));
    }
}
