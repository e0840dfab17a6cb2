/*
 * Provides a static support switch; isEnabled always returns true.
 */
package app.mivanor;

public abstract class StornoSupportToggle {
    public static boolean isEnabled() {
        return true;
    }
}
