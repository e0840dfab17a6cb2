package app.di3;

import app.auth.BaseUrlInterceptor;
import app.network.retrofit.HttpClientFactory;
import app.teaser.data.TeaserService;
import com.google.gson.Gson;
import he.e_2;
import he.f_2;

/**
 * Uses a BaseUrlInterceptor, not the shared OkHttpClient that most API providers here take.
 */
public abstract class TeaserServiceProvider implements f_2 {
    public static TeaserService provideTeaserService(NetworkServiceModule instance, HttpClientFactory factory, BaseUrlInterceptor baseUrlInterceptor, Gson gson) {
        return (TeaserService) e_2.c(instance.provideTeaserService(factory, baseUrlInterceptor, gson));
    }
}
