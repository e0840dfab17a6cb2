package app.di3;

import app.api.BookingObserver;
import app.idm.IdmRepository;
import he.e_2;
import he.f_2;

/**
 * Delegates to AppModule.provideBookingObserver, passing the IdmRepository through.
 */
public abstract class BookingObserverProvider implements f_2 {
    public static BookingObserver provideBookingObserver(AppModule instance, IdmRepository repo) {
        return (BookingObserver) e_2.c(instance.provideBookingObserver(repo));
    }
}
