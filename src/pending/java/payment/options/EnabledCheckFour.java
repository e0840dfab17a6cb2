/*
 * isEnabled always returns true; nothing here reads any setting.
 */
package payment.options;

public abstract class EnabledCheckFour {
    public static boolean isEnabled() {
        return true;
    }
}
