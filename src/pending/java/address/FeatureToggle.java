/*
 * isEnabled returns true on every call, and no state or input affects it.
 */
package address;

public abstract class FeatureToggle {
    public static boolean isEnabled() {
        return true;
    }
}
