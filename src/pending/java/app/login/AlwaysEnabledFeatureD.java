/*
 * Fourth feature switch; isEnabled returns true, so callers never take the disabled branch.
 */
package app.login;

public abstract class AlwaysEnabledFeatureD {

    public static boolean isEnabled() {
        return true;
    }

}
