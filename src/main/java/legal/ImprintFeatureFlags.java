/*
 * Feature switch for the imprint screen; isEnabled returns true unconditionally.
 */
package legal;

public abstract class ImprintFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
