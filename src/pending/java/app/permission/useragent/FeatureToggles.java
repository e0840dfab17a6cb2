/*
 * Reports a feature flag that is fixed on: isEnabled always returns true.
 */
package app.permission.useragent;

public abstract class FeatureToggles {
    public static boolean isEnabled() {
        return true;
    }
}
