/*
 * isEnabled returns true on every call, independent of any state or configuration.
 */
package app.katalog;

public abstract class ReiseFeatureToggle {

    public static boolean isEnabled() {
        return true;
    }
}
