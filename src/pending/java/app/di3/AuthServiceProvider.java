package app.di3;

import app.auth.BaseUrlInterceptor;
import app.network.retrofit.HttpClientFactory;
import auth.AuthService;
import com.google.gson.Gson;
import he.e_2;
import he.f_2;

/**
 * Like TeaserServiceProvider, this passes a BaseUrlInterceptor rather than an OkHttpClient.
 */
public abstract class AuthServiceProvider implements f_2 {
    public static AuthService provideAuthService(NetworkServiceModule instance, HttpClientFactory factory, BaseUrlInterceptor baseUrlInterceptor, Gson gson) {
        return (AuthService) e_2.c(instance.provideAuthService(factory, baseUrlInterceptor, gson));
    }
}
