/*
 * A seat summary feature switch whose isEnabled returns true in every case.
 */
package app.checkin;

public abstract class SeatSummaryFeatureFlag {
    public static boolean isEnabled() {
        return true;
    }
}
