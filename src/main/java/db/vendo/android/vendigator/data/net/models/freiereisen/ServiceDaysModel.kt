/*
 * Holds a required list of weekday constants plus optional date bounds, a last date and regular
 * and irregular strings, each of which defaults to null when absent.
 */
package db.vendo.android.vendigator.data.net.models.freiereisen

import java.time.LocalDate

data class ServiceDaysModel(
    val wochentage: List<ServiceDaysWochentageModel>,
    val planungsZeitraumAnfang: LocalDate? = null,
    val planungsZeitraumEnde: LocalDate? = null,
    val regular: String? = null,
    val irregular: String? = null,
    val letztesDatumInZeitraum: LocalDate? = null
)
