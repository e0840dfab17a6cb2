/*
 * Holds two drawable resource ids, both assigned once in the static initializer.
 */
package app.resources2;

public abstract class DrawableResIds {

    public static final int iconPrimary;

    public static final int iconSecondary;

    static {
        iconPrimary = 2131231180;
        iconSecondary = 2131231700;
    }
}
