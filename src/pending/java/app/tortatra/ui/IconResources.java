package app.tortatra.ui;

/**
 * Resource ids of this module.
 */
public abstract class IconResources {

    /**
     * Fixed resource ids; they must match the app's generated resource table or lookups resolve to
     * other resources.
     */
    public static final int ICON_PRIMARY = 2131231338;

    public static final int ICON_SECONDARY = 2131231339;

}
