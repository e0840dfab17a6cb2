/*
 * Lists the repeat weekdays, with an optional pause end date that defaults to null.
 */
package db.vendo.android.vendigator.domain.model.reise

import java.time.DayOfWeek
import java.time.LocalDate

data class Wiederholend(
    val wochentage: List<DayOfWeek>,
    val pausiertBis: LocalDate? = null,
)
