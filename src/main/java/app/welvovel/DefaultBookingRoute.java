/*
 * Implements BookingRoute without declaring any members of its own.
 */
package app.welvovel;

public final class DefaultBookingRoute implements BookingRoute {
}
