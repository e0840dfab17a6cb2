/*
 * Static switch whose isEnabled answers true on every call.
 */
package app.booking4;

public abstract class BookingFlags {
    public static boolean isEnabled() {
        return true;
    }
}
