/*
 * Stands in for the members of the newer material-calendarview (2.x) API that the date picker calls
 * with app.calendar.CalendarDay / DayDecorator: only 1.4.3 is served, so these extensions map them onto
 * the 1.4.3 widget (its CalendarDay counts months from 0, app.calendar.CalendarDay from 1).
 */
package app.calendar

import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.prolificinteractive.materialcalendarview.CalendarDay as WidgetDay

fun CalendarDay.toWidgetDay(): WidgetDay = WidgetDay.from(year, month - 1, day)

fun WidgetDay.toCalendarDay(): CalendarDay = CalendarDay.of(year, month + 1, day)

fun MaterialCalendarView.addDecorator(decorator: DayDecorator) =
    addDecorator(object : DayViewDecorator {
        override fun shouldDecorate(day: WidgetDay): Boolean = decorator.shouldDecorate(day.toCalendarDay())

        override fun decorate(view: DayViewFacade) = decorator.decorate(view)
    })

fun MaterialCalendarView.setOnDateChangedListener(listener: (MaterialCalendarView, CalendarDay, Boolean) -> Unit) =
    setOnDateChangedListener(OnDateSelectedListener { widget, date, selected ->
        listener(widget, date.toCalendarDay(), selected)
    })

fun MaterialCalendarView.setCurrentDate(day: CalendarDay) = setCurrentDate(day.toWidgetDay())

fun MaterialCalendarView.setSelectedDate(day: CalendarDay) = setSelectedDate(day.toWidgetDay())

fun MaterialCalendarView.StateBuilder.setMinimumDate(day: CalendarDay): MaterialCalendarView.StateBuilder =
    setMinimumDate(day.toWidgetDay())
