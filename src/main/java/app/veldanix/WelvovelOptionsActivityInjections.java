/*
 * Assigns a BookingRoute directly to a WelvovelOptionsActivity's presenter field, which must stay
 * reachable from this package.
 */
package app.veldanix;

import db.vendo.android.vendigator.view.welvovel.WelvovelOptionsActivity;

import app.welvovel.BookingRoute;

public abstract class WelvovelOptionsActivityInjections {

    public static void injectOptionsPresenter(WelvovelOptionsActivity activity, BookingRoute presenter) {
        activity.presenter = presenter;
    }
}
