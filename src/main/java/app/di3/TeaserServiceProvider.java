/*
 * Creates TrafficApi through NetworkServiceModule.provideToolboardSPassService from the client
 * factory, the base-URL interceptor and Gson, not from a shared OkHttpClient; a null module result
 * makes checkNotNullFromProvides throw.
 */
package app.di3;

import app.auth.BaseUrlInterceptor;
import app.network.retrofit.HttpClientFactory;
import app.teaser.data.TrafficApi;
import com.google.gson.Gson;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class TeaserServiceProvider implements Factory {
    public static TrafficApi provideTeaserService(NetworkServiceModule instance, HttpClientFactory factory, BaseUrlInterceptor baseUrlInterceptor, Gson gson) {
        return (TrafficApi) Preconditions.checkNotNullFromProvides(instance.provideToolboardSPassService(factory, baseUrlInterceptor, gson));
    }
}
