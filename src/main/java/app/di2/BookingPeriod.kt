@file:JvmName("BookingPeriod")

package app.di2

import java.time.Clock
import java.time.LocalDate
import java.time.ZonedDateTime

/** How far ahead tickets can be booked (advance booking period). */
const val BOOKING_PERIOD_MONTHS = 6L

/**
 * True when [dateTime] falls on a day from today (in the clock's zone) up to the end of the
 * advance booking period; past days and days after it are outside.
 */
fun isInBookingPeriod(dateTime: ZonedDateTime, clock: Clock): Boolean {
    val today = LocalDate.now(clock)
    val day = dateTime.withZoneSameInstant(clock.zone).toLocalDate()
    return !day.isBefore(today) && !day.isAfter(today.plusMonths(BOOKING_PERIOD_MONTHS))
}
