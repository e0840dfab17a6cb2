package app.di3;

import app.welvovel.BookingRoute;
import app.welvovel.DefaultBookingRoute;
import inject.ComponentFactory;
import inject.InjectionPreconditions;

public abstract class ResultResolver implements ComponentFactory {
    public static BookingRoute resolve(MvPresenterModule mvPresenterModuleInstance, DefaultBookingRoute defaultBookingRouteInstance) {
        BookingRoute bookingRoute = mvPresenterModuleInstance.bindMvPresenter(defaultBookingRouteInstance);
        // A null from bindMvPresenter stops here instead of reaching whoever asked for the
        // BookingRoute.
        return (BookingRoute) InjectionPreconditions.checkNotNull(bookingRoute);
    }
}
