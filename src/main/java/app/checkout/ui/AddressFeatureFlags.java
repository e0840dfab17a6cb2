/*
 * Feature switch whose isEnabled always returns true.
 */
package app.checkout.ui;

public abstract class AddressFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
