/*
 * Enumerates three booking kinds, AUTONOM, TICKET and HINRUECK, in that order.
 */
package app.booking5;

public enum BookingKind {
    AUTONOM,
    TICKET,
    HINRUECK
}
