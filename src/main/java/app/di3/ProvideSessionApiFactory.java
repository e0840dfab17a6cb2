/*
 * Obtains SessionLinkApi from NetworkServiceModule.provideSessionLinkApi with the
 * HttpClientFactory, a BaseUrlInterceptor, the RefreshOn401Handler and Gson, in that order. Unlike
 * the other NetworkServiceModule API factories in this package, it takes no OkHttpClient.
 */
package app.di3;

import app.auth.BaseUrlInterceptor;
import app.auth.RefreshOn401Handler;
import app.network.retrofit.HttpClientFactory;
import app.sessionlink.SessionLinkApi;
import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideSessionApiFactory implements Factory {
    public static SessionLinkApi create(NetworkServiceModule module, HttpClientFactory arg1, BaseUrlInterceptor baseUrlInterceptor, RefreshOn401Handler refreshOn401Handler, Gson arg4) {
        return (SessionLinkApi) Preconditions.checkNotNullFromProvides(module.provideSessionLinkApi(arg1, baseUrlInterceptor, refreshOn401Handler, arg4));
    }
}
