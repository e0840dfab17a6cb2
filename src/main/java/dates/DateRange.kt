package dates

import java.time.LocalDate

/** Whether [date] lies between [von] and [bis], both included; an open end does not limit. */
fun isInRange(date: LocalDate, von: LocalDate?, bis: LocalDate?): Boolean =
    (von == null || !date.isBefore(von)) && (bis == null || !date.isAfter(bis))
