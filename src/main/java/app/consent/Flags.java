/*
 * Holds a single static switch that always reports enabled.
 */
package app.consent;

public abstract class Flags {

    public static boolean isEnabled() {
        return true;
    }
}
