package app.di3;

import app.billing.InvoiceApi;
import app.network.retrofit.HttpClientFactory;
import com.google.gson.Gson;
import he.e_2;
import he.f_2;
import okhttp3.OkHttpClient;

/**
 * Static entry point that builds the InvoiceApi by delegating to
 * NetworkServiceModule.provideInvoiceApi.
 */
public abstract class InvoiceApiProvider implements f_2 {
    public static InvoiceApi provideInvoiceApi(NetworkServiceModule instance, HttpClientFactory factory, OkHttpClient client, Gson gson) {
        // The module call's result is passed through e_2.c and then cast back to InvoiceApi.
        return (InvoiceApi) e_2.c(instance.provideInvoiceApi(factory, client, gson));
    }
}
