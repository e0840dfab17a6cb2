/*
 * isEnabled always returns true, so any check against it passes.
 */
package app.favorite;

public abstract class StreckenFeature {
    public static boolean isEnabled() {
        return true;
    }
}
