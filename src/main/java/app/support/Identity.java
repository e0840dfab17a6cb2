package app.support;

/** Returns its argument unchanged. */
public abstract class Identity {

    /**
     * Handy where a function is needed but no transformation is wanted; null goes through
     * unchanged.
     */
    public static <T> T identity(T value) {
        return value;
    }
}
