/*
 * Binds DefaultBookingRoute as BookingRoute by returning the same instance; a null presenter makes
 * checkNotNullParameter throw.
 */
package app.di3;

import app.welvovel.BookingRoute;
import app.welvovel.DefaultBookingRoute;
import kotlin.jvm.internal.Intrinsics;

public class BookingRouteModule {
    public final BookingRoute bindBookingRoute(DefaultBookingRoute presenter) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        return presenter;
    }
}
