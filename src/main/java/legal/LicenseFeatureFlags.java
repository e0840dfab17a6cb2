/*
 * Feature switch for the licenses screen; isEnabled returns true unconditionally.
 */
package legal;

public abstract class LicenseFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
