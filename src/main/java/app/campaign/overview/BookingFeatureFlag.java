/*
 * Static feature gate whose isEnabled returns true on every call.
 */
package app.campaign.overview;

public abstract class BookingFeatureFlag {
    public static boolean isEnabled() {
        return true;
    }
}
