/*
 * Holds weekday strings plus an optional date that defaults to null.
 */
package db.vendo.android.vendigator.data.net.models.storno

import java.time.LocalDate

data class WiederholendModel(
    val wochentage: List<String>,
    val pausiertBis: LocalDate? = null
)
