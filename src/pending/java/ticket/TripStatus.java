package ticket;

/**
 * The declaration order fixes the ordinals. Anything keyed on ordinal() depends on that order.
 */
public enum TripStatus {
    DISABLED,
    ACTIVE,
    PAUSED,
    INACTIVE;

    // Kotlin enum entries backing field.
    private static final fz.a_2 entries;

    static {
        entries = fz.b_2.a(values());
    }
}
