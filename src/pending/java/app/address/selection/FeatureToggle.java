package app.address.selection;

/**
 * Feature switch; currently always enabled.
 */
public abstract class FeatureToggle {

    /**
     * Always true, so any branch guarded by this check always runs.
     */
    public static boolean isEnabled() {
        return true;
    }
}
