/*
 * Creates the DevicetokenApi through NetworkServiceModule.provideDevicetokenApi from the client
 * factory, a prebuilt OkHttpClient and Gson; the return type is written fully qualified and is the
 * same as the imported api.devicetoken type.
 */
package app.di3;

import api.devicetoken.DevicetokenApi;
import app.network.retrofit.HttpClientFactory;
import com.google.gson.Gson;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import okhttp3.OkHttpClient;

public abstract class DevicetokenApiProvider implements Factory {
    public static api.devicetoken.DevicetokenApi provideDevicetokenApi(NetworkServiceModule instance, HttpClientFactory factory, OkHttpClient client, Gson gson) {
        return (DevicetokenApi) Preconditions.checkNotNullFromProvides(instance.provideDevicetokenApi(factory, client, gson));
    }
}
