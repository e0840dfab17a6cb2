package app.di3;

import app.network.retrofit.HttpClientFactory;
import com.google.gson.Gson;
import he.e_2;
import he.f_2;
import okhttp3.OkHttpClient;
import upgrade.UpgradeApi;

/**
 * Builds the UpgradeApi from the shared factory, client and Gson via NetworkServiceModule.
 */
public abstract class UpgradeApiProvider implements f_2 {
    public static UpgradeApi provideUpgradeApi(NetworkServiceModule instance, HttpClientFactory factory, OkHttpClient client, Gson gson) {
        return (UpgradeApi) e_2.c(instance.provideUpgradeApi(factory, client, gson));
    }
}
