/*
 * Flag holder whose isEnabled always returns true, regardless of any input.
 */
package app.crosssell2;

public abstract class DefaultRolloutFlags {
    public static boolean isEnabled() {
        return true;
    }
}
