/*
 * Feature switch whose isEnabled always returns true, with no checks.
 */
package app.passwordflow;

public abstract class PersonalDataFeatureFlag {

    public static boolean isEnabled() {
        return true;
    }
}
