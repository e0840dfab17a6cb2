package app.di3;

import app.api.BookingSession;
import he.e_2;
import he.f_2;

/**
 * Delegates to AppModule.provideBookingSession, which takes no arguments.
 */
public abstract class BookingSessionProvider implements f_2 {
    public static BookingSession provideBookingSession(AppModule instance) {
        return (BookingSession) e_2.c(instance.provideBookingSession());
    }
}
