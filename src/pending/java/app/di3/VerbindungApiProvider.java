package app.di3;

import api.verbindung.VerbindungApi;
import app.network.retrofit.HttpClientFactory;
import com.google.gson.Gson;
import he.e_2;
import he.f_2;
import okhttp3.OkHttpClient;

/**
 * Builds the VerbindungApi from the shared factory, client and Gson via NetworkServiceModule.
 */
public abstract class VerbindungApiProvider implements f_2 {
    public static VerbindungApi provideVerbindungApi(NetworkServiceModule instance, HttpClientFactory factory, OkHttpClient client, Gson gson) {
        return (VerbindungApi) e_2.c(instance.provideVerbindungApi(factory, client, gson));
    }
}
