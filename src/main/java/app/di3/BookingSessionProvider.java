/*
 * Returns AppModule's BookingSession, which needs no arguments; a null value from the module is
 * turned into an exception.
 */
package app.di3;

import app.api.BookingSession;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class BookingSessionProvider implements Factory {
    public static BookingSession provideBookingSession(AppModule instance) {
        return (BookingSession) Preconditions.checkNotNullFromProvides(instance.provideBookingSession());
    }
}
