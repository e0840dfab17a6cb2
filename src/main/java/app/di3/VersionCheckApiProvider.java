/*
 * Creates VersionCheckApi through NetworkServiceModule.provideVersionCheckApi from the client
 * factory, a prebuilt OkHttpClient and Gson, and throws through checkNotNullFromProvides when the
 * module returns null.
 */
package app.di3;

import app.network.retrofit.HttpClientFactory;
import app.versioncheck.data.VersionCheckApi;
import com.google.gson.Gson;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import okhttp3.OkHttpClient;

public abstract class VersionCheckApiProvider implements Factory {
    public static VersionCheckApi provideVersionCheckApi(NetworkServiceModule instance, HttpClientFactory factory, OkHttpClient client, Gson gson) {
        return (VersionCheckApi) Preconditions.checkNotNullFromProvides(instance.provideVersionCheckApi(factory, client, gson));
    }
}
