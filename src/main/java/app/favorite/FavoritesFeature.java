/*
 * isEnabled always returns true, so checks against it never disable anything.
 */
package app.favorite;

public abstract class FavoritesFeature {
    public static boolean isEnabled() {
        return true;
    }
}
