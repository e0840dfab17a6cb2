/*
 * Holds one integer identifier, fixed in a static initializer and never reassigned.
 */
package app.support2;

public abstract class LayoutIds {

    public static final int layoutId;

    static {
        layoutId = 2130969961;
    }
}
