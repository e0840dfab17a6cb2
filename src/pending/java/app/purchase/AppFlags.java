/*
 * isEnabled always returns true and consults no input or stored state.
 */
package app.purchase;

public abstract class AppFlags {
    public static boolean isEnabled() {
        return true;
    }
}
