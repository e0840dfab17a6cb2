package app.resources.styles;

/**
 * Fixed style resource ids.
 */
public abstract class ResourceIdsStyles {

    public static final int styleAccent = 2132019267;

    public static final int styleCard = 2132019268;

    public static final int styleTitle = 2132019269;
}
