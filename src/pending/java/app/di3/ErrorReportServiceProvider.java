package app.di3;

import app.network.retrofit.HttpClientFactory;
import app.errorreport2.ErrorReportService;
import com.google.gson.Gson;
import he.e_2;
import he.f_2;
import okhttp3.OkHttpClient;

/**
 * Builds the ErrorReportService from the shared factory, client and Gson via NetworkServiceModule.
 */
public abstract class ErrorReportServiceProvider implements f_2 {
    public static ErrorReportService provideErrorReportService(NetworkServiceModule instance, HttpClientFactory factory, OkHttpClient client, Gson gson) {
        return (ErrorReportService) e_2.c(instance.provideErrorReportService(factory, client, gson));
    }
}
