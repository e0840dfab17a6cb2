/*
 * isEnabled always returns true, whatever the caller's state.
 */
package payment.options;

public abstract class EnabledCheckOne {
    public static boolean isEnabled() {
        return true;
    }
}
