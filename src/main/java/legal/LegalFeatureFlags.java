/*
 * Feature switch for the legal screen; isEnabled returns true unconditionally.
 */
package legal;

public abstract class LegalFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
