/*
 * Customer details where anrede, vorname, nachname and email are required and titel, geburtsdatum
 * and meldeadresse are optional.
 */
package db.vendo.android.vendigator.data.net.models.buchung

import java.time.LocalDate

data class AnonymeKundenDatenModel(
    val anrede: String,
    val vorname: String,
    val nachname: String,
    val email: String,
    val titel: String? = null,
    val geburtsdatum: LocalDate? = null,
    val meldeadresse: HauptadresseModel? = null
)
