/*
 * A feature switch whose isEnabled returns true on every call, so a caller that checks it sees the
 * enabled value.
 */
package app.map;

public abstract class SearchFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
