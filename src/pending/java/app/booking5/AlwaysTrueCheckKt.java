/*
 * Provides a static isEnabled check that always answers true.
 */
package app.booking5;

public abstract class AlwaysTrueCheckKt {
    public static boolean isEnabled() {
        return true;
    }
}
