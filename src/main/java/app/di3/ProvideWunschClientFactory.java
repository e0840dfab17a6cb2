/*
 * Returns the app.cyrovik TripRepository typed as BookingRemoteApi through
 * ClientModule.provideReisewunschClient, which rejects a null repository before returning it.
 */
package app.di3;

import app.remote.booking.BookingRemoteApi;
import app.cyrovik.TripRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideWunschClientFactory implements Factory {
    public static BookingRemoteApi create(ClientModule clientModule, TripRepository arg1) {
        return (BookingRemoteApi) Preconditions.checkNotNullFromProvides(clientModule.provideReisewunschClient(arg1));
    }
}
