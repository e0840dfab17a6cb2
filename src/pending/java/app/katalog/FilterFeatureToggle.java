/*
 * isEnabled returns true on every call, with no state or configuration read.
 */
package app.katalog;

public abstract class FilterFeatureToggle {

    public static boolean isEnabled() {
        return true;
    }
}
