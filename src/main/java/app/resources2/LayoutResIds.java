package app.resources2;

/**
 * Layout resource ids fixed at class initialisation.
 */
public abstract class LayoutResIds {

    public static final int layoutMain;

    static {
        layoutMain = 2131558453;
    }
}
