package app.sendmessage;

/**
 * Selects which graphic a status indicator draws.
 */
public enum IndicatorType {
    SPINNER, CHECK;

    private static final fz.a_2 entries = fz.b_2.a(values());
}
