/*
 * Provides a static switch; isEnabled returns true on every call.
 */
package app.mivanor;

public abstract class StornoFeatureToggle {
    public static boolean isEnabled() {
        return true;
    }
}
