package app.di3;

import app.booking2.OpenBookingMapper;
import app.booking.remote.OpenBookingStore;
import db.vendo.android.vendigator.data.persistence.db.AppDatabase;
import he.e_2;
import he.f_2;

/**
 * Supplies the OpenBookingStore from AppModule, backed by the app database and the open-booking
 * mapper.
 */
public abstract class OpenBookingStoreProvider implements f_2 {
    public static OpenBookingStore provideOpenBookingStore(AppModule instance, AppDatabase db, OpenBookingMapper mapper) {
        return (OpenBookingStore) e_2.c(instance.provideOpenBookingStore(db, mapper));
    }
}
