/*
 * Immutable person record whose form of address and both names feed the name comparison and
 * ReisenderDaten conversion extensions in IdentifikationsPersonKt.
 */
package db.vendo.android.vendigator.domain.model.reise

import db.vendo.android.vendigator.domain.model.master.FormOfAddressKey

data class IdentifikationsPerson(
    val anrede: FormOfAddressKey,
    val vorname: String,
    val nachname: String,
    val abweichenderReisender: Boolean
)
