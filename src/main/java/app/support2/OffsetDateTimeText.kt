@file:JvmName("OffsetDateTimeTextKt")

package app.support2

import java.time.OffsetDateTime
import java.time.format.DateTimeParseException

/** Parses ISO offset text such as 2024-03-05T08:15:00+01:00; text in another form gives null. */
fun String.toOffsetDateTime(): OffsetDateTime? =
    try {
        OffsetDateTime.parse(this)
    } catch (e: DateTimeParseException) {
        null
    }
