/*
 * isEnabled always returns true, with no condition checked.
 */
package payment.options;

public abstract class EnabledCheckThree {
    public static boolean isEnabled() {
        return true;
    }
}
