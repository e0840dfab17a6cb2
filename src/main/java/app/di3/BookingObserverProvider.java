/*
 * Supplies the BookingObserver that AppModule builds from the IdmRepository;
 * checkNotNullFromProvides throws when the module yields null.
 */
package app.di3;

import app.api.BookingObserver;
import app.idm.IdmRepository;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class BookingObserverProvider implements Factory {
    public static BookingObserver provideBookingObserver(AppModule instance, IdmRepository repo) {
        return (BookingObserver) Preconditions.checkNotNullFromProvides(instance.provideBookingObserver(repo));
    }
}
