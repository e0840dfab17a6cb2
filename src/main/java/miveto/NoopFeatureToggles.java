package miveto;

/**
 * Toggle check with no inputs that always answers true.
 */
public abstract class NoopFeatureToggles {

    public static boolean isEnabled() {
        return true;
    }

}
