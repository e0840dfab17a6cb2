/*
 * Repeats on the listed weekday strings; pausiertBis, when set, ends a pause.
 */
package db.vendo.android.vendigator.data.net.models

import java.time.LocalDate

data class WiederholendModel(
    val wochentage: List<String>,
    val pausiertBis: LocalDate? = null
)
