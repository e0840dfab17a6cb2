package app.di3;

import app.booking.BookingApi;
import app.network.retrofit.HttpClientFactory;
import com.google.gson.Gson;
import he.e_2;
import he.f_2;
import okhttp3.OkHttpClient;

/**
 * Builds the BookingApi from the shared factory, client and Gson via NetworkServiceModule.
 */
public abstract class BookingApiProvider implements f_2 {
    public static BookingApi provideBookingApi(NetworkServiceModule instance, HttpClientFactory factory, OkHttpClient client, Gson gson) {
        return (BookingApi) e_2.c(instance.provideBookingApi(factory, client, gson));
    }
}
