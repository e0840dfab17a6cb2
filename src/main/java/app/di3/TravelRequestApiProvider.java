/*
 * Supplies the TravelRequestApi that AppModule builds over the WarenkorbBookingRepository;
 * checkNotNullFromProvides throws if the module returns null instead of an API.
 */
package app.di3;

import app.api.TravelRequestApi;
import app.warenkorb2.WarenkorbBookingRepository;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class TravelRequestApiProvider implements Factory {
    public static TravelRequestApi provideTravelRequestApi(AppModule instance, WarenkorbBookingRepository remote) {
        return (TravelRequestApi) Preconditions.checkNotNullFromProvides(instance.provideTravelRequestApi(remote));
    }
}
