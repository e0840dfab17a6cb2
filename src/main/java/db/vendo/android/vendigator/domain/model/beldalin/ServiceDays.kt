/*
 * Service weekdays with an optional planning period, its last covered date, and optional regular
 * and irregular texts.
 */
package db.vendo.android.vendigator.domain.model.beldalin

import java.time.DayOfWeek
import java.time.LocalDate

data class ServiceDays(
    val wochentage: List<DayOfWeek>,
    val planungsZeitraumAnfang: LocalDate?,
    val planungsZeitraumEnde: LocalDate?,
    val regular: String?,
    val irregular: String?,
    val letztesDatumInZeitraum: LocalDate?
)
