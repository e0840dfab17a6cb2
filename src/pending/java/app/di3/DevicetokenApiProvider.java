package app.di3;

import api.devicetoken.DevicetokenApi;
import app.network.retrofit.HttpClientFactory;
import com.google.gson.Gson;
import he.e_2;
import he.f_2;
import okhttp3.OkHttpClient;

/**
 * Builds the DevicetokenApi from the shared factory, client and Gson via NetworkServiceModule.
 */
public abstract class DevicetokenApiProvider implements f_2 {
    public static api.devicetoken.DevicetokenApi provideDevicetokenApi(NetworkServiceModule instance, HttpClientFactory factory, OkHttpClient client, Gson gson) {
        return (DevicetokenApi) e_2.c(instance.provideDevicetokenApi(factory, client, gson));
    }
}
