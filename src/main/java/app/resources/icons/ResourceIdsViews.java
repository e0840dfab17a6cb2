/*
 * Holds one named int constant fixed at compile time.
 */
package app.resources.icons;

public abstract class ResourceIdsViews {

    public static final int viewRoot = 2131558428;
}
