/*
 * Holds one layout id as an int constant assigned once in the static block.
 */
package resource;

public abstract class LayoutIds {

    public static final int layoutId;

    static {
        layoutId = 2130903040;
    }
}
