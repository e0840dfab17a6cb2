package app.di3;

import app.welvovel.BookingRoute;
import app.welvovel.DefaultBookingRoute;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ResultResolver implements Factory {
    public static BookingRoute resolve(BookingRouteModule mvPresenterModuleInstance, DefaultBookingRoute defaultBookingRouteInstance) {
        BookingRoute bookingRoute = mvPresenterModuleInstance.bindBookingRoute(defaultBookingRouteInstance);
        // A null from bindBookingRoute stops here instead of reaching whoever asked for the
        // BookingRoute.
        return (BookingRoute) Preconditions.checkNotNullFromProvides(bookingRoute);
    }
}
