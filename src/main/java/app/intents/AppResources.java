/*
 * Holds a fixed Android resource id as a compile-time int constant.
 */
package app.intents;

public abstract class AppResources {

    /** RES ID **/
    static public final int themeResId = 2132018946;

}
