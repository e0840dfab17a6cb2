/*
 * Creates UpgradeApi through NetworkServiceModule.provideUpgradeApi from the client factory, a
 * prebuilt OkHttpClient and Gson; checkNotNullFromProvides throws if the module returns null.
 */
package app.di3;

import app.network.retrofit.HttpClientFactory;
import com.google.gson.Gson;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import okhttp3.OkHttpClient;
import upgrade.UpgradeApi;

public abstract class UpgradeApiProvider implements Factory {
    public static UpgradeApi provideUpgradeApi(NetworkServiceModule instance, HttpClientFactory factory, OkHttpClient client, Gson gson) {
        return (UpgradeApi) Preconditions.checkNotNullFromProvides(instance.provideUpgradeApi(factory, client, gson));
    }
}
