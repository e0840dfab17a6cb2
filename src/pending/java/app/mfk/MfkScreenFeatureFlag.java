/*
 * Reports the Mfk screen feature as on; isEnabled always returns true.
 */
package app.mfk;

public abstract class MfkScreenFeatureFlag {
    public static boolean isEnabled() {
        return true;
    }
}
