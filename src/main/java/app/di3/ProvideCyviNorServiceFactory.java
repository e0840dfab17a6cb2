package app.di3;

import app.cyvinor.api.CyvinorApi;
import com.google.gson.Gson;
import app.network.retrofit.HttpClientFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public abstract class ProvideCyviNorServiceFactory implements Factory {
    /**
     * Builds CyvinorApi through NetworkServiceModule from the client factory, OkHttp client
     * and Gson; null fails.
     */
    public static CyvinorApi create(NetworkServiceModule module, HttpClientFactory arg1, OkHttpClient arg2, Gson arg3) {
        return (CyvinorApi) Preconditions.checkNotNullFromProvides(module.provideCyvinorApi(arg1, arg2, arg3));
    }
}
