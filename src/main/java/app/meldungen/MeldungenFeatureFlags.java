/*
 * Feature switch that is fixed on, because isEnabled returns true unconditionally.
 */
package app.meldungen;

public abstract class MeldungenFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
