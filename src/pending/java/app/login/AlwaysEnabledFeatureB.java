/*
 * Second feature switch; isEnabled likewise returns true with no condition checked.
 */
package app.login;

public abstract class AlwaysEnabledFeatureB {

    public static boolean isEnabled() {
        return true;
    }

}
