/*
 * Creates StornoApi through NetworkServiceModule.provideStornoApi from the client factory, a
 * prebuilt OkHttpClient and Gson; checkNotNullFromProvides throws when the module yields null.
 */
package app.di3;

import app.network.retrofit.HttpClientFactory;
import app.storno.StornoApi;
import com.google.gson.Gson;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import okhttp3.OkHttpClient;

public abstract class StornoApiProvider implements Factory {
    public static StornoApi provideStornoApi(NetworkServiceModule instance, HttpClientFactory factory, OkHttpClient client, Gson gson) {
        return (StornoApi) Preconditions.checkNotNullFromProvides(instance.provideStornoApi(factory, client, gson));
    }
}
