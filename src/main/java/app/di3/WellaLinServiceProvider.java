/*
 * Exposes the module-built WellaLinService through a static call and keeps no state of its own;
 * checkNotNullFromProvides throws on a null module result, so callers get either a service or an
 * exception.
 */
package app.di3;

import app.network.retrofit.HttpClientFactory;
import app.wellalin.data.WellaLinService;
import com.google.gson.Gson;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import okhttp3.OkHttpClient;

/**
 * Builds the WellaLinService from the shared factory, client and Gson via
 * NetworkServiceModule.
 */
public abstract class WellaLinServiceProvider implements Factory {
    public static WellaLinService provideWellaLinService(NetworkServiceModule instance, HttpClientFactory factory, OkHttpClient client, Gson gson) {
        return (WellaLinService) Preconditions.checkNotNullFromProvides(instance.provideWellaLinService(factory, client, gson));
    }
}
