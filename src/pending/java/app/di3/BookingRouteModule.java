package app.di3;

import app.welvovel.BookingRoute;
import app.welvovel.DefaultBookingRoute;
import mz.q_2;

/**
 * Binds DefaultBookingRoute as the BookingRoute; the same instance is returned.
 */
public class BookingRouteModule {
    public final BookingRoute bindBookingRoute(DefaultBookingRoute presenter) {
        q_2.h(presenter, "presenter");
        return presenter;
    }
}
