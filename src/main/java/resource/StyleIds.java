/*
 * Holds two style ids as int constants set when the class loads.
 */
package resource;

public abstract class StyleIds {

    public static final int dialogStyleId;

    public static final int dialogThemeId;

    static {
        dialogStyleId = 2132082985;
        dialogThemeId = 2132083285;
    }
}
