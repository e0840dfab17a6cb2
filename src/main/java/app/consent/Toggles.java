/*
 * Holds a single static switch that always reports enabled.
 */
package app.consent;

public abstract class Toggles {

    public static boolean isEnabled() {
        return true;
    }
}
