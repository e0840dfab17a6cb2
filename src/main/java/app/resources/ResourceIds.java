/*
 * Holds Android resource ids as integer constants for this module's code.
 */
package app.resources;

/**
 * Resource ids of this module.
 */
public abstract class ResourceIds {

    public static final int firstResourceId = 2131558432;

    public static final int secondResourceId = 2131558527;

    public static final int thirdResourceId = 2131558528;

    public static final int fourthResourceId = 2131558529;
}
