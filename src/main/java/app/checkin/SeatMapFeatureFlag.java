/*
 * A seat map feature switch whose isEnabled returns true in every case.
 */
package app.checkin;

public abstract class SeatMapFeatureFlag {

    public static boolean isEnabled() {
        return true;
    }

}
