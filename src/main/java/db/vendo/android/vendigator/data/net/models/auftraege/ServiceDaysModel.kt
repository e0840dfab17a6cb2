/*
 * Groups weekday codes with optional date bounds and free-text day descriptions.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

import java.time.LocalDate

/**
 * Only wochentage is required; every date and text field defaults to null.
 */
data class ServiceDaysModel(
    val wochentage: List<ServiceDaysWochentageModel>,
    val planungsZeitraumAnfang: LocalDate? = null,
    val planungsZeitraumEnde: LocalDate? = null,
    val regular: String? = null,
    val irregular: String? = null,
    val letztesDatumInZeitraum: LocalDate? = null,
)
