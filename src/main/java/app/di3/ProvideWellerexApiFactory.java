package app.di3;

import app.network.retrofit.HttpClientFactory;
import api.wellerex.WellerexApi;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public abstract class ProvideWellerexApiFactory implements Factory {
    /**
     * Builds WellerexApi through NetworkServiceModule from the client factory, OkHttp client and
     * Gson; null fails.
     */
    public static WellerexApi create(NetworkServiceModule module, HttpClientFactory arg1, OkHttpClient arg2, Gson arg3) {
        return (WellerexApi) Preconditions.checkNotNullFromProvides(module.provideWellerexApi(arg1, arg2, arg3));
    }
}
