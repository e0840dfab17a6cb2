/*
 * Toggle check that ignores all state and always returns true.
 */
package miveto;

public abstract class DefaultFeatureToggles {

    public static boolean isEnabled() {
        return true;
    }
}
