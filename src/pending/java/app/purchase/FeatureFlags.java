/*
 * isEnabled always returns true and consults no input or stored state.
 */
package app.purchase;

public abstract class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
