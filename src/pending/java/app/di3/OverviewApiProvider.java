package app.di3;

import app.network.retrofit.HttpClientFactory;
import app.overview.OverviewApi;
import com.google.gson.Gson;
import he.e_2;
import he.f_2;
import okhttp3.OkHttpClient;

/**
 * Builds the OverviewApi from the shared factory, client and Gson via NetworkServiceModule.
 */
public abstract class OverviewApiProvider implements f_2 {
    public static OverviewApi provideOverviewApi(NetworkServiceModule instance, HttpClientFactory factory, OkHttpClient client, Gson gson) {
        return (OverviewApi) e_2.c(instance.provideOverviewApi(factory, client, gson));
    }
}
