/*
 * Immutable traveller record holding a form of address key, first and last name, and an optional
 * title and birth date.
 */
package db.vendo.android.vendigator.domain.model.warenkorb

import db.vendo.android.vendigator.domain.model.master.FormOfAddressKey

import java.time.LocalDate

data class ReisenderDaten(
    val anrede: FormOfAddressKey,
    val vorname: String,
    val nachname: String,
    val titel: String?,
    val geburtsdatum: LocalDate?,
)
