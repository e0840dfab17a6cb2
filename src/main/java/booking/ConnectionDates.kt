package booking

import android.content.Context
import app.travel.format.DateFormatter
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** Weekday and date of a departure as the connection details title shows it (pattern dateTimeFormatDateOnly). */
fun formatDate(dateTime: LocalDateTime, context: Context): String = DateFormatter.formatDate(dateTime.toLocalDate(), context)

/** The same date with weekday and month written out, read to screen-reader users instead of the title. */
fun formatLongDate(dateTime: LocalDateTime, context: Context): String =
    dateTime.format(DateTimeFormatter.ofPattern("EEEE, d. MMMM y", context.resources.configuration.locales[0]))
