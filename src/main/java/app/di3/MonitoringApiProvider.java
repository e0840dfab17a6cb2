/*
 * Creates MonitoringApi through NetworkServiceModule.provideMonitoringApi from the client factory,
 * a prebuilt OkHttpClient and Gson; checkNotNullFromProvides throws if the module returns null.
 */
package app.di3;

import app.network.retrofit.HttpClientFactory;
import com.google.gson.Gson;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import monitoring.api.MonitoringApi;
import okhttp3.OkHttpClient;

public abstract class MonitoringApiProvider implements Factory {
    public static MonitoringApi provideMonitoringApi(NetworkServiceModule instance, HttpClientFactory factory, OkHttpClient client, Gson gson) {
        return (MonitoringApi) Preconditions.checkNotNullFromProvides(instance.provideMonitoringApi(factory, client, gson));
    }
}
