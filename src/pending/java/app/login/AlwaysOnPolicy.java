/*
 * Exposes a static policy check that returns true on every call, with no input or state.
 */
package app.login;

public abstract class AlwaysOnPolicy {

    public static boolean isEnabled() {
        return true;
    }
}
