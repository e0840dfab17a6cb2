/*
 * Describes on which weekdays a service runs, alongside optional start and end dates of a planning
 * period, optional regular and irregular strings, and an optional last date.
 */
package db.vendo.android.vendigator.data.net.models.buchung

import java.time.LocalDate

data class ServiceDaysModel(
    val wochentage: List<ServiceDaysWochentageModel>,
    val planungsZeitraumAnfang: LocalDate? = null,
    val planungsZeitraumEnde: LocalDate? = null,
    val regular: String? = null,
    val irregular: String? = null,
    val letztesDatumInZeitraum: LocalDate? = null,
)
