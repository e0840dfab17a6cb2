package app.di3;

import app.billing.InvoiceApi;
import app.network.retrofit.HttpClientFactory;
import com.google.gson.Gson;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import okhttp3.OkHttpClient;

/**
 * Static entry point that builds the InvoiceApi by delegating to
 * NetworkServiceModule.provideInvoiceApi.
 */
public abstract class InvoiceApiProvider implements Factory {
    public static InvoiceApi provideInvoiceApi(NetworkServiceModule instance, HttpClientFactory factory, OkHttpClient client, Gson gson) {
        // The module call's result is passed through Preconditions.checkNotNullFromProvides and then cast back to InvoiceApi.
        return (InvoiceApi) Preconditions.checkNotNullFromProvides(instance.provideInvoiceApi(factory, client, gson));
    }
}
