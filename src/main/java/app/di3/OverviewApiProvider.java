/*
 * Creates ReisenuebersichtApi, bound under the overview name, through
 * NetworkServiceModule.provideOverviewApi from the client factory, a prebuilt OkHttpClient and
 * Gson; a null module result throws.
 */
package app.di3;

import app.network.retrofit.HttpClientFactory;
import app.overview.ReisenuebersichtApi;
import com.google.gson.Gson;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import okhttp3.OkHttpClient;

public abstract class OverviewApiProvider implements Factory {
    public static ReisenuebersichtApi provideOverviewApi(NetworkServiceModule instance, HttpClientFactory factory, OkHttpClient client, Gson gson) {
        return (ReisenuebersichtApi) Preconditions.checkNotNullFromProvides(instance.provideOverviewApi(factory, client, gson));
    }
}
