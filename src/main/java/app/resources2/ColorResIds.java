/*
 * Holds a single colour resource id, fixed once when the class loads.
 */
package app.resources2;

public abstract class ColorResIds {

    public static final int colorPrimary;

    static {
        colorPrimary = 2131689477;
    }
}
