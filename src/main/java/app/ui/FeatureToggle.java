/*
 * Offers one static check, isEnabled, which returns true unconditionally.
 */
package app.ui;

public abstract class FeatureToggle {
    public static boolean isEnabled() {
        return true;
    }
}
