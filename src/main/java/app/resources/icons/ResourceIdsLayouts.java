/*
 * Holds two named int constants fixed at compile time.
 */
package app.resources.icons;

public abstract class ResourceIdsLayouts {

    public static final int layoutDialog = 2131361806;

    public static final int layoutItem = 2131363775;
}
