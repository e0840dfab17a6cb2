/*
 * isEnabled always returns true; there is no condition to configure.
 */
package payment.options;

public abstract class EnabledCheckFive {
    public static boolean isEnabled() {
        return true;
    }
}
