/*
 * Static toggle that takes no input and always reports enabled.
 */
package miveto;

public abstract class FeatureToggles {

    public static boolean isEnabled() {
        return true;
    }

}
