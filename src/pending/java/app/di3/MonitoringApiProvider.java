package app.di3;

import app.network.retrofit.HttpClientFactory;
import com.google.gson.Gson;
import he.e_2;
import he.f_2;
import monitoring.api.MonitoringApi;
import okhttp3.OkHttpClient;

/**
 * Builds the MonitoringApi from the shared factory, client and Gson via NetworkServiceModule.
 */
public abstract class MonitoringApiProvider implements f_2 {
    public static MonitoringApi provideMonitoringApi(NetworkServiceModule instance, HttpClientFactory factory, OkHttpClient client, Gson gson) {
        return (MonitoringApi) e_2.c(instance.provideMonitoringApi(factory, client, gson));
    }
}
