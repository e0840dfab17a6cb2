package app.di3;

import app.auth.BaseUrlInterceptor;
import app.network.retrofit.HttpClientFactory;
import auth.AuthService;
import com.google.gson.Gson;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Like TeaserServiceProvider, this passes a BaseUrlInterceptor rather than an OkHttpClient.
 */
public abstract class AuthServiceProvider implements Factory {
    public static AuthService provideAuthService(NetworkServiceModule instance, HttpClientFactory factory, BaseUrlInterceptor baseUrlInterceptor, Gson gson) {
        return (AuthService) Preconditions.checkNotNullFromProvides(instance.provideAuthService(factory, baseUrlInterceptor, gson));
    }
}
