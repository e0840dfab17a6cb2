package payment.options;

/**
 * Gate whose shown check returns true on every call, so guarded code always runs.
 */
public abstract class FeatureGate {
    public static boolean isEnabled() {
        // The feature is always enabled.
        return true;
    }
}
