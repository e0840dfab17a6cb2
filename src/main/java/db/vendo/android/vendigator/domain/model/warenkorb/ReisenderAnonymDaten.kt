/*
 * Immutable traveler data; anrede, names and email are required, while titel, geburtsdatum and
 * meldeadresse may be null.
 */
package db.vendo.android.vendigator.domain.model.warenkorb

import db.vendo.android.vendigator.domain.model.master.FormOfAddressKey
import java.time.LocalDate

/**
 * As a data class, equality compares every field, including the LocalDate and Adresse.
 */
data class ReisenderAnonymDaten(
    val anrede: FormOfAddressKey,
    val vorname: String,
    val nachname: String,
    val titel: String?,
    val email: String,
    val geburtsdatum: LocalDate?,
    val meldeadresse: Adresse?,
)
