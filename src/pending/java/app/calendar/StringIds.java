/*
 * Holds the int constant the calendar uses for its day name string.
 */
package app.calendar;

public abstract class StringIds {
    public static final int dayNameRes = 2132017588;
}
