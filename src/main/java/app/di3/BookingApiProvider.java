/*
 * Creates BookingApi through NetworkServiceModule.provideBookingApi from the client factory, an
 * already built OkHttpClient and Gson, and throws if the module returns null.
 */
package app.di3;

import app.booking.BookingApi;
import app.network.retrofit.HttpClientFactory;
import com.google.gson.Gson;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import okhttp3.OkHttpClient;

public abstract class BookingApiProvider implements Factory {
    public static BookingApi provideBookingApi(NetworkServiceModule instance, HttpClientFactory factory, OkHttpClient client, Gson gson) {
        return (BookingApi) Preconditions.checkNotNullFromProvides(instance.provideBookingApi(factory, client, gson));
    }
}
