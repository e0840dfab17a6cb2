/*
 * Four public int style constants held in an abstract class with no other members.
 */
package app.resources5;

public abstract class ThemeStyles {

    public static final int StyleDefault = 2132082913;
    public static final int StyleDialog = 2132083272;
    public static final int StyleCompact= 2132083284;

    public static final int StyleFullscreen = 2132083285;
}
