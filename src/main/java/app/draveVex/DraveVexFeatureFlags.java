/*
 * Feature switch that is fixed on, because isEnabled returns true unconditionally.
 */
package app.draveVex;

public abstract class DraveVexFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
