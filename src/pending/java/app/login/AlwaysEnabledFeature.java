/*
 * Feature switch whose isEnabled returns true unconditionally, so guarded code always runs.
 */
package app.login;

public abstract class AlwaysEnabledFeature {

    public static boolean isEnabled() {
        return true;
    }

}
