/*
 * Exposes one toggle; isEnabled returns true on every call.
 */
package app.journey;

public abstract class FeatureToggles {

    public static boolean isEnabled() { return true; }
}
