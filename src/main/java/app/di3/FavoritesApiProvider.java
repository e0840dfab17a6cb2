/*
 * Creates FavoritesApi through NetworkServiceModule.provideFavoritesApi from the client factory,
 * an already built OkHttpClient and Gson, and throws if the module produces null.
 */
package app.di3;

import app.favorite2.FavoritesApi;
import app.network.retrofit.HttpClientFactory;
import com.google.gson.Gson;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import okhttp3.OkHttpClient;

public abstract class FavoritesApiProvider implements Factory {
    public static FavoritesApi provideFavoritesApi(NetworkServiceModule instance, HttpClientFactory factory, OkHttpClient client, Gson gson) {
        return (FavoritesApi) Preconditions.checkNotNullFromProvides(instance.provideFavoritesApi(factory, client, gson));
    }
}
