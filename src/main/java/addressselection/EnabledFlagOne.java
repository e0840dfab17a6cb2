/*
 * Static flag check; isEnabled returns true on every call.
 */
package addressselection;

public abstract class EnabledFlagOne {

    public static boolean isEnabled() {
        return true;
    }
}
