package app.calendar;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * Listener for receiving notification that a date has been selected.
 */
public interface OnDateSelectedListener {
    /**
     * Called when a date has been selected.
     *
     * @param widget The MaterialCalendarView where a date was selected.
     * @param date The date selected.
     * @param selected Whether the date is selected or unselected.
     */
    void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);

}
