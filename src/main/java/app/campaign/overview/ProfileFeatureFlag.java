package app.campaign.overview;

/**
 * Gate with no runtime switch; isEnabled always returns true.
 */
public abstract class ProfileFeatureFlag {
    public static boolean isEnabled() {
        return true;
    }
}
