package validity;

/**
 * Checks on the validity fields of a ticket header.
 */
public final class VerbundValidityUtils {
    private VerbundValidityUtils() { }

    /**
     * True when at least one of the given header fields is present (non-null and non-empty).
     */
    public static boolean hasValidity(String... fields) {
        for (String field : fields) {
            if (field != null && !field.isEmpty()) {
                return true;
            }
        }
        return false;
    }
}
