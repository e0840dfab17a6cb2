/*
 * Obtains KciService from NetworkServiceModule.provideKciService using the HttpClientFactory,
 * OkHttpClient and Gson. The null check after the call throws NullPointerException rather than
 * letting null through.
 */
package app.di3;

import app.network.retrofit.HttpClientFactory;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.kci2.KciService;
import okhttp3.OkHttpClient;

public abstract class ProvideFavoriteApiFactory implements Factory {
    public static KciService create(NetworkServiceModule module, HttpClientFactory arg1, OkHttpClient arg2, Gson arg3) {
        return (KciService) Preconditions.checkNotNullFromProvides(module.provideKciService(arg1, arg2, arg3));
    }
}
