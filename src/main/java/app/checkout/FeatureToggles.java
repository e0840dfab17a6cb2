package app.checkout;

/**
 * Feature switch that always reports enabled.
 */
public abstract class FeatureToggles {

    public static boolean isEnabled() {
        return true;
    }
}
