/*
 * isEnabled returns true on every call, reading no state or configuration.
 */
package app.katalog;

public abstract class AngebotFeatureToggle {

    public static boolean isEnabled() {
        return true;
    }
}
