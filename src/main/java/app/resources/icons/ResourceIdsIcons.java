/*
 * Holds named int constants, fixed at compile time, for callers to reference.
 */
package app.resources.icons;

public abstract class ResourceIdsIcons {

    public static final int iconTicket = 2131231044;

    public static final int iconTrain = 2131231046;

    public static final int iconWarning = 2131231047;
}
