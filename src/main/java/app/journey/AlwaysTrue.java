/*
 * Supplies a static check that returns true on every call.
 */
package app.journey;

public abstract class AlwaysTrue {
    public static boolean isTrue() {
        return true;
    }
}
