package app.di3;

import app.calretec.CalreTecApi;
import app.network.retrofit.HttpClientFactory;
import com.google.gson.Gson;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import okhttp3.OkHttpClient;

/**
 * Builds the CalreTecApi from the shared factory, client and Gson via NetworkServiceModule.
 */
public abstract class CalreTecApiProvider implements Factory {
    public static CalreTecApi provideCalreTecApi(NetworkServiceModule instance, HttpClientFactory factory, OkHttpClient client, Gson gson) {
        return (CalreTecApi) Preconditions.checkNotNullFromProvides(instance.provideCalreTecApi(factory, client, gson));
    }
}
