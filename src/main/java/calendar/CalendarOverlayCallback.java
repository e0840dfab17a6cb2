/*
 * Callback contract whose single method receives the calendar overlay activity to show.
 */
package calendar;

import db.vendo.android.vendigator.feature.addreisetocalendar.view.AddReiseToCalendarOverlayActivity;

public interface CalendarOverlayCallback {
    void show(AddReiseToCalendarOverlayActivity overlayActivity);
}
