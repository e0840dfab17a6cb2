/*
 * isEnabled returns true on every call, and no state or input affects it.
 */
package app.mivanor;

public abstract class DefaultFlags {
    public static boolean isEnabled() {
        return true;
    }
}
