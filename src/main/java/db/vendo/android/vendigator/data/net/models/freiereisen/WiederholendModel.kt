/*
 * Keeps wochentage as plain strings, and pausiertBis defaults to null when omitted.
 */
package db.vendo.android.vendigator.data.net.models.freiereisen

import java.time.LocalDate

data class WiederholendModel(
    val wochentage: List<String>,
    val pausiertBis: LocalDate? = null
)
