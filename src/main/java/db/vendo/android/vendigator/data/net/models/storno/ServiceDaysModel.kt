/*
 * Holds a required wochentage list plus five optional LocalDate or String fields, each defaulting
 * to null when the constructor omits it.
 */
package db.vendo.android.vendigator.data.net.models.storno

import java.time.LocalDate

data class ServiceDaysModel(
    val wochentage: List<ServiceDaysWochentageModel>,
    val planungsZeitraumAnfang: LocalDate? = null,
    val planungsZeitraumEnde: LocalDate? = null,
    val regular: String? = null,
    val irregular: String? = null,
    val letztesDatumInZeitraum: LocalDate? = null
)
