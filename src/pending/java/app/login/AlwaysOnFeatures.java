/*
 * Offers a static feature check whose isEnabled result is always true.
 */
package app.login;

public abstract class AlwaysOnFeatures {

    public static boolean isEnabled() {
        return true;
    }
}
