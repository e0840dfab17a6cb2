/*
 * Reports a flag fixed at true; isEnabled takes no input and reads no state.
 */
package caldatix;

public abstract class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
