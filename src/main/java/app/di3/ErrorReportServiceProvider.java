/*
 * Creates errorreport.ErrorReportApi, a different type from app.api.ErrorReportApi, through
 * NetworkServiceModule.provideErrorReportApi from the client factory, a prebuilt OkHttpClient and
 * Gson; a null result throws.
 */
package app.di3;

import app.network.retrofit.HttpClientFactory;
import errorreport.ErrorReportApi;
import com.google.gson.Gson;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import okhttp3.OkHttpClient;

public abstract class ErrorReportServiceProvider implements Factory {
    public static ErrorReportApi provideErrorReportService(NetworkServiceModule instance, HttpClientFactory factory, OkHttpClient client, Gson gson) {
        return (ErrorReportApi) Preconditions.checkNotNullFromProvides(instance.provideErrorReportApi(factory, client, gson));
    }
}
