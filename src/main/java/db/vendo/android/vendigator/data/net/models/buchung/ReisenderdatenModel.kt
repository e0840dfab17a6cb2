/*
 * Requires anrede, vorname and nachname; titel and a LocalDate geburtsdatum default to null.
 */
package db.vendo.android.vendigator.data.net.models.buchung

import java.time.LocalDate

data class ReisenderdatenModel(
    val anrede: String,
    val vorname: String,
    val nachname: String,
    val titel: String? = null,
    val geburtsdatum: LocalDate? = null,
)
