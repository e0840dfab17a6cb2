package app.di3;

import app.dalrenex.DalreNexApi;
import com.google.gson.Gson;
import app.network.retrofit.HttpClientFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public abstract class ProvideFreieReisenApiFactory implements Factory {
    /**
     * Delegates to NetworkServiceModule.provideDalreNexApi with client factory, OkHttp client
     * and Gson; null is rejected.
     */
    public static DalreNexApi create(NetworkServiceModule module, HttpClientFactory arg1, OkHttpClient arg2, Gson arg3) {
        return (DalreNexApi) Preconditions.checkNotNullFromProvides(module.provideDalrenexApi(arg1, arg2, arg3));
    }
}
