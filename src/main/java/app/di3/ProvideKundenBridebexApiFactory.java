/*
 * Obtains CustomerQuotaApi from NetworkServiceModule.provideCustomerQuotaApi with the
 * HttpClientFactory, OkHttpClient and Gson, in that order. Dagger's check turns a null return into
 * a NullPointerException.
 */
package app.di3;

import app.galrolio.CustomerQuotaApi;
import app.network.retrofit.HttpClientFactory;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public abstract class ProvideKundenBridebexApiFactory implements Factory {
    public static CustomerQuotaApi create(NetworkServiceModule module, HttpClientFactory arg1, OkHttpClient arg2, Gson arg3) {
        return (CustomerQuotaApi) Preconditions.checkNotNullFromProvides(module.provideCustomerQuotaApi(arg1, arg2, arg3));
    }
}
