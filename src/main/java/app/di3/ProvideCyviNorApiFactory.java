/*
 * Obtains BusinessCustomerApi from NetworkServiceModule.provideBusinessCustomerApi, passing the
 * HttpClientFactory, an OkHttpClient and Gson in that order. A null result throws
 * NullPointerException.
 */
package app.di3;

import app.cyvinor.api.BusinessCustomerApi;
import com.google.gson.Gson;
import app.network.retrofit.HttpClientFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public abstract class ProvideCyviNorApiFactory implements Factory {
    public static BusinessCustomerApi create(NetworkServiceModule module, HttpClientFactory arg1, OkHttpClient arg2, Gson arg3) {
        return (BusinessCustomerApi) Preconditions.checkNotNullFromProvides(module.provideBusinessCustomerApi(arg1, arg2, arg3));
    }
}
