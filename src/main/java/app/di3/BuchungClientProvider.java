/*
 * Turns a BookingRepository into a ReiseBackend through ClientModule.provideBuchungClient. A null
 * result from the module throws rather than being injected.
 */
package app.di3;

import app.booking.BookingRepository;
import app.booking.remote.ReiseBackend;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class BuchungClientProvider implements Factory {
  public static ReiseBackend provideBuchungClient(ClientModule module, BookingRepository repository) {
    return Preconditions.checkNotNullFromProvides(
        module.provideBuchungClient(repository));
  }
}
