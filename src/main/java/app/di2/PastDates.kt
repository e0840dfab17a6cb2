@file:JvmName("PastDatesKt")

package app.di2

import java.time.Clock
import java.time.ZonedDateTime

/** True when the date lies before the clock's current instant; no date is never past. */
fun isPast(date: ZonedDateTime?, clock: Clock): Boolean =
    date != null && date.toInstant().isBefore(clock.instant())
