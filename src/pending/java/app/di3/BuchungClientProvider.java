package app.di3;

import app.booking.BookingRepository;
import app.booking.remote.ReiseBackend;

import he.e_2;
import he.f_2;

/**
 * Builds the booking backend from the booking repository.
 */
public abstract class BuchungClientProvider implements f_2 {
  public static ReiseBackend provideBuchungClient(ClientModule module, BookingRepository repository) {
    return e_2.c(
        module.provideBuchungClient(repository));
  }
}
