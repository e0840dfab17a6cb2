/*
 * A second static check that likewise returns true on every call.
 */
package app.journey;

public abstract class AlwaysTrueAlt {
    public static boolean isTrue() {
        return true;
    }
}
