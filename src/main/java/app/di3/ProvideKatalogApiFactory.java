/*
 * Obtains KatalogApi from NetworkServiceModule.provideKatalogApi, passing the HttpClientFactory,
 * OkHttpClient and Gson through in order. A null result throws NullPointerException.
 */
package app.di3;

import app.network.retrofit.HttpClientFactory;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import katalog2.KatalogApi;
import okhttp3.OkHttpClient;

public abstract class ProvideKatalogApiFactory implements Factory {
    public static KatalogApi create(NetworkServiceModule module, HttpClientFactory arg1, OkHttpClient arg2, Gson arg3) {
        return (KatalogApi) Preconditions.checkNotNullFromProvides(module.provideKatalogApi(arg1, arg2, arg3));
    }
}
