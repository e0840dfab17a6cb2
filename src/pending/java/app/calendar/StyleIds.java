/*
 * Groups the int constants the calendar uses for its title, day and week styles.
 */
package app.calendar;

public abstract class StyleIds {
    public static final int titleStyleRes = 2132083245;
    public static final int dayStyleRes = 2132083246;
    public static final int weekStyleRes = 2132083247;
}
