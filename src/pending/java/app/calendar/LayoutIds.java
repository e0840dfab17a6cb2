/*
 * Holds the int constant the calendar uses for its layout.
 */
package app.calendar;

public abstract class LayoutIds {
    public static final int calendarLayoutRes = 2131558476;
}
