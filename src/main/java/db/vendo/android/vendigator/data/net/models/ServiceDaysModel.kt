/*
 * Pairs a required weekday list with optional LocalDate fields and two optional strings, each
 * defaulting to null when not supplied.
 */
package db.vendo.android.vendigator.data.net.models

import java.time.LocalDate

data class ServiceDaysModel(
    val wochentage: List<ServiceDaysWochentageModel>,
    val planungsZeitraumAnfang: LocalDate? = null,
    val planungsZeitraumEnde: LocalDate? = null,
    val regular: String? = null,
    val irregular: String? = null,
    val letztesDatumInZeitraum: LocalDate? = null
)
