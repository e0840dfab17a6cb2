/*
 * Obtains WarenkorbApi from NetworkServiceModule.provideWarenkorbApi with the HttpClientFactory,
 * OkHttpClient and Gson, in that order. A null result throws NullPointerException instead of being
 * returned.
 */
package app.di3;

import app.network.retrofit.HttpClientFactory;
import app.warenkorb.WarenkorbApi;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public abstract class ProvideWarenkorbApiFactory implements Factory {
    public static WarenkorbApi create(NetworkServiceModule module, HttpClientFactory arg1, OkHttpClient arg2, Gson arg3) {
        return (WarenkorbApi) Preconditions.checkNotNullFromProvides(module.provideWarenkorbApi(arg1, arg2, arg3));
    }
}
