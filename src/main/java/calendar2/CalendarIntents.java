/*
 * Fills a caller-supplied Intent so that it asks for a timed calendar event to be inserted,
 * copying title, description and location from a CalendarIntentModel; the same Intent is changed
 * in place and returned.
 */
package calendar2;

import android.content.Intent;

import app.calendar2.CalendarIntentModel;

import java.util.concurrent.TimeUnit;

public abstract class CalendarIntents {

    public static final Intent fillCalendarEvent(Intent intent, CalendarIntentModel calendarIntentViewModel) {
        intent.setAction("android.intent.action.INSERT");
        intent.setType("vnd.android.cursor.item/event");
        intent.putExtra("title", calendarIntentViewModel.getTitle());
        intent.putExtra("description", calendarIntentViewModel.getDescription());
        intent.putExtra("eventLocation", calendarIntentViewModel.getLocation());
        intent.putExtra("allDay", false);
        // The model holds times in seconds but the begin and end extras take milliseconds, so a
        // start of 1,700 s becomes 1,700,000 ms.
        TimeUnit timeUnit = TimeUnit.SECONDS;
        intent.putExtra("beginTime", timeUnit.toMillis(calendarIntentViewModel.getStartTimeInSeconds()));
        intent.putExtra("endTime", timeUnit.toMillis(calendarIntentViewModel.getEndTimeInSeconds()));
        return intent;
    }
}
