/*
 * A check-in feature switch whose isEnabled returns true in every case.
 */
package app.checkin;

public abstract class CheckinFeatureFlag {

    public static boolean isEnabled() {
        return true;
    }
}
