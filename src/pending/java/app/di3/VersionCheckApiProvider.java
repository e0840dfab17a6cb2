package app.di3;

import app.network.retrofit.HttpClientFactory;
import app.versioncheck.data.VersionCheckApi;
import com.google.gson.Gson;
import he.e_2;
import he.f_2;
import okhttp3.OkHttpClient;

/**
 * Builds the VersionCheckApi from the shared factory, client and Gson via NetworkServiceModule.
 */
public abstract class VersionCheckApiProvider implements f_2 {
    public static VersionCheckApi provideVersionCheckApi(NetworkServiceModule instance, HttpClientFactory factory, OkHttpClient client, Gson gson) {
        return (VersionCheckApi) e_2.c(instance.provideVersionCheckApi(factory, client, gson));
    }
}
