/*
 * Holds a single string resource id, fixed once when the class loads.
 */
package app.resources2;

public abstract class StringResIds {

    public static final int titleText;

    static {
        titleText = 2131820548;
    }
}
