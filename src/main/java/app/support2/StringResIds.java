/*
 * Holds three constant integer identifiers assigned once in a static initializer block.
 */
package app.support2;

public abstract class StringResIds {
    public static final int titleId;
    public static final int subtitleId;
    public static final int actionId;

    static {
        titleId = 2132082704;
        subtitleId = 2132083001;
        actionId = 2132083009;
    }
}
