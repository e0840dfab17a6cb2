/*
 * Supplies the OpenBookingSource that AppModule builds over the OpenBookingRepository;
 * checkNotNullFromProvides throws when the module returns null instead of a source.
 */
package app.di3;

import app.api.OpenBookingSource;
import app.repository.OpenBookingRepository;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class OpenBookingSourceProvider implements Factory {
    public static OpenBookingSource provideOpenBookingSource(AppModule instance, OpenBookingRepository repo) {
        return (OpenBookingSource) Preconditions.checkNotNullFromProvides(instance.provideOpenBookingSource(repo));
    }
}
