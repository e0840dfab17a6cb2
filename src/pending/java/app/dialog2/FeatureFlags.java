/*
 * Constant feature switch: isEnabled returns true on every call.
 */
package app.dialog2;

public abstract class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
