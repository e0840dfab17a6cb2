/*
 * Third feature switch, whose isEnabled returns true in every case.
 */
package app.login;

public abstract class AlwaysEnabledFeatureC {

    public static boolean isEnabled() {
        return true;
    }

}
