/*
 * Creates the AuthApi through NetworkServiceModule.provideAuthService from the HTTP client
 * factory, the base-URL interceptor and Gson, not from a prebuilt OkHttpClient; a null result
 * throws.
 */
package app.di3;

import app.auth.BaseUrlInterceptor;
import app.network.retrofit.HttpClientFactory;
import app.accounts.AuthApi;
import com.google.gson.Gson;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class AuthServiceProvider implements Factory {
    public static AuthApi provideAuthService(NetworkServiceModule instance, HttpClientFactory factory, BaseUrlInterceptor baseUrlInterceptor, Gson gson) {
        return (AuthApi) Preconditions.checkNotNullFromProvides(instance.provideAuthService(factory, baseUrlInterceptor, gson));
    }
}
