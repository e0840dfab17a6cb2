/*
 * A single switch whose isEnabled check always returns true.
 */
package app.analytics2;

public abstract class FeatureToggles {
    public static boolean isEnabled() {
        return true;
    }
}
