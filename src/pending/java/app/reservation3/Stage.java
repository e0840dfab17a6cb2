package app.reservation3;

/**
 * Ordered stages; ordinal order follows the declaration order.
 */
public enum Stage {
    FIRST, SECOND, THIRD;

    private static final fz.a_2 entries = fz.b_2.a(values());
}
