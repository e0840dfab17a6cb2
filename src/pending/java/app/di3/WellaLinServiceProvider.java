package app.di3;

import app.network.retrofit.HttpClientFactory;
import app.wellalin.data.WellaLinService;
import com.google.gson.Gson;
import he.e_2;
import he.f_2;
import okhttp3.OkHttpClient;

/**
 * Builds the WellaLinService from the shared factory, client and Gson via
 * NetworkServiceModule.
 */
public abstract class WellaLinServiceProvider implements f_2 {
    public static WellaLinService provideWellaLinService(NetworkServiceModule instance, HttpClientFactory factory, OkHttpClient client, Gson gson) {
        return (WellaLinService) e_2.c(instance.provideWellaLinService(factory, client, gson));
    }
}
