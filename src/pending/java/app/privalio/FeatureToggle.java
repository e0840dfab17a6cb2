/*
 * Exposes a feature flag whose isEnabled check returns true unconditionally.
 */
package app.privalio;

public abstract class FeatureToggle {

    public static boolean isEnabled() {
        return true;
    }
}
