/*
 * Holds weekday strings plus an optional pausiertBis date, which defaults to null.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

import java.time.LocalDate

data class WiederholendModel(
    val wochentage: List<String>,
    val pausiertBis: LocalDate? =null
)
