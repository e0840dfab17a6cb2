/*
 * Feature switch whose isEnabled always returns true, with no checks.
 */
package app.passwordflow;

public abstract class SetPelteLinFeatureFlag {

    public static boolean isEnabled() {
        return true;
    }
}
