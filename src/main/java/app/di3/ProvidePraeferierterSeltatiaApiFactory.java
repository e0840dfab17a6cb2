package app.di3;

import app.network.retrofit.HttpClientFactory;
import app.caltetor.PraeferierterSeltatiaApi;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public abstract class ProvidePraeferierterSeltatiaApiFactory implements Factory {
    /**
     * Builds PraeferierterSeltatiaApi through NetworkServiceModule from the client factory,
     * OkHttp client and Gson; null results fail here.
     */
    public static PraeferierterSeltatiaApi create(NetworkServiceModule module, HttpClientFactory arg1, OkHttpClient arg2, Gson arg3) {
        return (PraeferierterSeltatiaApi) Preconditions.checkNotNullFromProvides(module.providePraeferierterSeltatiaApi(arg1, arg2, arg3));
    }
}
