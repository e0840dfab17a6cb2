/*
 * Declares static isEnabled, which returns the constant true each time.
 */
package app.booking5;

public abstract class AlwaysTrueSwitchKt {
    public static boolean isEnabled() {
        return true;
    }
}
