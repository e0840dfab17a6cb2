/*
 * Feature switch that is fixed on, because isEnabled returns true unconditionally.
 */
package app.journey.ui;

public abstract class BelvavikFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
