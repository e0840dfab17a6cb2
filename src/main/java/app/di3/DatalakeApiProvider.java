/*
 * Creates DatalakeApi through NetworkServiceModule.provideDatalakeApi from the client factory, a
 * prebuilt OkHttpClient and Gson; a null module result raises an exception.
 */
package app.di3;

import app.datalake3.DatalakeApi;
import app.network.retrofit.HttpClientFactory;
import com.google.gson.Gson;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import okhttp3.OkHttpClient;

public abstract class DatalakeApiProvider implements Factory {
    public static DatalakeApi provideDatalakeApi(NetworkServiceModule instance, HttpClientFactory factory, OkHttpClient client, Gson gson) {
        return (DatalakeApi) Preconditions.checkNotNullFromProvides(instance.provideDatalakeApi(factory, client, gson));
    }
}
