package app.di3;

import app.api.OpenBookingSource;
import app.repository.OpenBookingRepository;
import he.e_2;
import he.f_2;

/**
 * Delegates to AppModule.provideOpenBookingSource, passing the repository through.
 */
public abstract class OpenBookingSourceProvider implements f_2 {
    public static OpenBookingSource provideOpenBookingSource(AppModule instance, OpenBookingRepository repo) {
        return (OpenBookingSource) e_2.c(instance.provideOpenBookingSource(repo));
    }
}
