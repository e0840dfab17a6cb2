/*
 * Provides OpenBookingStore, which AppModule builds from the app database and an
 * OpenBookingMapper; a null result from the module makes checkNotNullFromProvides throw.
 */
package app.di3;

import app.booking2.OpenBookingMapper;
import app.booking.remote.OpenBookingStore;
import db.vendo.android.vendigator.data.persistence.db.AppDatabase;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class OpenBookingStoreProvider implements Factory {
    public static OpenBookingStore provideOpenBookingStore(AppModule instance, AppDatabase db, OpenBookingMapper mapper) {
        return (OpenBookingStore) Preconditions.checkNotNullFromProvides(instance.provideOpenBookingStore(db, mapper));
    }
}
