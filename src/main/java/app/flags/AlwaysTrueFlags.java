/*
 * Abstract holder whose static isEnabled method reports true on every call.
 */
package app.flags;

public abstract class AlwaysTrueFlags {

    public static boolean isEnabled() {
        return true;
    }
}
