/*
 * Flag holder whose isEnabled always returns true, with no state consulted.
 */
package legacy;

public abstract class DefaultLegacyFlags {
    public static boolean isEnabled() {
        return true;
    }
}
