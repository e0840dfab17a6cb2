/*
 * Enabled check with no input or state; isEnabled returns true every call.
 */
package app.booking5;

public abstract class AlwaysEnabledFlag {
    public static boolean isEnabled() {
        return true;
    }
}
