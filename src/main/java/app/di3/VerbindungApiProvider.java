/*
 * Creates VerbindungApi through NetworkServiceModule.provideVerbindungApi from the client factory,
 * an already built OkHttpClient and Gson; a null module result is turned into an exception.
 */
package app.di3;

import api.verbindung.VerbindungApi;
import app.network.retrofit.HttpClientFactory;
import com.google.gson.Gson;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import okhttp3.OkHttpClient;

public abstract class VerbindungApiProvider implements Factory {
    public static VerbindungApi provideVerbindungApi(NetworkServiceModule instance, HttpClientFactory factory, OkHttpClient client, Gson gson) {
        return (VerbindungApi) Preconditions.checkNotNullFromProvides(instance.provideVerbindungApi(factory, client, gson));
    }
}
