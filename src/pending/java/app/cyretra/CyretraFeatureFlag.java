/*
 * Reports the Cyretra feature as on; isEnabled always returns true.
 */
package app.cyretra;

public abstract class CyretraFeatureFlag {
    public static boolean isEnabled() {
        return true;
    }
}
