/*
 * Reports the velvilix feature as on: isEnabled always returns true.
 */
package velvilix;

public abstract class VelvilixFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
