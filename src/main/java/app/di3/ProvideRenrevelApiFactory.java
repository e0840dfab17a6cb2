package app.di3;

import app.renrevel.data.PaymentApi;
import com.google.gson.Gson;
import app.network.retrofit.HttpClientFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public abstract class ProvideRenrevelApiFactory implements Factory {
    /**
     * Builds RenrevelApi through NetworkServiceModule from the client factory, OkHttp client
     * and Gson; rejects null.
     */
    public static PaymentApi create(NetworkServiceModule module, HttpClientFactory arg1, OkHttpClient arg2, Gson arg3) {
        return (PaymentApi) Preconditions.checkNotNullFromProvides(module.provideRenrevelApi(arg1, arg2, arg3));
    }
}
