/*
 * Availability check that takes no input and returns true on every call.
 */
package app.booking5;

public abstract class AlwaysAvailableFlag {

    public static boolean isAvailable() {
        return true;
    }
}
