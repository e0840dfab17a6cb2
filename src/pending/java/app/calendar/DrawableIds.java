/*
 * Groups the int constants the calendar uses for its previous and next arrow drawables.
 */
package app.calendar;

public abstract class DrawableIds {
    public static final int previousArrowRes = 2131231565;
    public static final int nextArrowRes = 2131231566;
}
