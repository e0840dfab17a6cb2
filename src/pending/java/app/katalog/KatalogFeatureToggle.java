/*
 * isEnabled always answers true, reading no state or configuration at all.
 */
package app.katalog;

public abstract class KatalogFeatureToggle {

    public static boolean isEnabled() {
        return true;
    }
}
