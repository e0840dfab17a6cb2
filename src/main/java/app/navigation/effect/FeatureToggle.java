/*
 * Offers one static switch, isEnabled, which always returns true.
 */
package app.navigation.effect;

public abstract class FeatureToggle {
    public static boolean isEnabled() {
        return true;
    }
}
