/*
 * Holds a feature switch that is fixed on; isEnabled always returns true.
 */
package app.booking.state;

public abstract class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
