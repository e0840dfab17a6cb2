package app.map;

public abstract class MapFeatureFlags {
    /**
     * Always returns true, so every caller treats the map feature as on.
     */
    public static boolean isEnabled() {
        return true;
    }
}
