package app.di3;

import app.network.retrofit.HttpClientFactory;
import api.tortatra.TortaTraApi;
import com.google.gson.Gson;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import okhttp3.OkHttpClient;

/**
 * Builds the TortaTraApi from the shared factory, client and Gson via NetworkServiceModule.
 */
public abstract class TortaTraApiProvider implements Factory {
    public static TortaTraApi provideTortaTraApi(NetworkServiceModule instance, HttpClientFactory factory, OkHttpClient client, Gson gson) {
        return (TortaTraApi) Preconditions.checkNotNullFromProvides(instance.provideTortaTraApi(factory, client, gson));
    }
}
