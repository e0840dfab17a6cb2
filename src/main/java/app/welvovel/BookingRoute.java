/*
 * Declares a route type that adds no members beyond Controllable.
 */
package app.welvovel;

import app.timer.Controllable;

public interface BookingRoute extends Controllable {
}
