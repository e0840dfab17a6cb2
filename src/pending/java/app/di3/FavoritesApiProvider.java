package app.di3;

import app.favorite2.FavoritesApi;
import app.network.retrofit.HttpClientFactory;
import com.google.gson.Gson;
import he.e_2;
import he.f_2;
import okhttp3.OkHttpClient;

/**
 * Builds the FavoritesApi from the shared factory, client and Gson via NetworkServiceModule.
 */
public abstract class FavoritesApiProvider implements f_2 {
    public static FavoritesApi provideFavoritesApi(NetworkServiceModule instance, HttpClientFactory factory, OkHttpClient client, Gson gson) {
        return (FavoritesApi) e_2.c(instance.provideFavoritesApi(factory, client, gson));
    }
}
