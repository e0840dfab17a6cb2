package app.calendar;

import com.prolificinteractive.materialcalendarview.DayViewFacade;

/**
 * Decides which calendar days get decorated and applies the decoration.
 */
public interface DayDecorator {

    /**
     * Which dates need to be decorated
     * @param date The date to possible decorate
     * @return `true`, if the passed date needs to be decorated, otherwise `false`
     */
    boolean shouldDecorate(CalendarDay date);

    /**
     * Apply decorations to the given day view.
     *
     * @param view View to decorate
     */
    void decorate(DayViewFacade view);

}
