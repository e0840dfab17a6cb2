/*
 * Provides a static retry switch; isEnabled returns true unconditionally here.
 */
package app.mivanor;

public abstract class StornoRetryToggle {
    public static boolean isEnabled() {
        return true;
    }
}
