/*
 * Exposes a static isEnabled check that unconditionally returns true.
 */
package app.flags;

public abstract class AlwaysTrueChecks {

    public static boolean isEnabled() {
        return true;
    }
}
