/*
 * Feature switch that reports enabled unconditionally.
 */
package app.feature;

public abstract class FeatureGate {
    public static boolean isEnabled() {
        return true;
    }
}
