/*
 * Flag default fixed at true; isEnabled takes no input and reads no state.
 */
package featureflags;

public abstract class FeatureDefaults {
    public static boolean isEnabled() {
        return true;
    }
}
