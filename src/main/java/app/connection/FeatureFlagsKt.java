/*
 * Reports a feature flag that is always on by returning true unconditionally.
 */
package app.connection;

public abstract class FeatureFlagsKt {

    public static boolean isEnabled() {
        return true;
    }
}
