/*
 * isEnabled always returns true; there is no state involved.
 */
package payment.options;

public abstract class EnabledCheckTwo {
    public static boolean isEnabled() {
        return true;
    }
}
