/*
 * Immutable address record implementing AddressData, where every field overrides an interface
 * property and is nullable, so any part may be absent.
 */
package db.vendo.android.vendigator.domain.model.warenkorb

import db.vendo.android.vendigator.domain.model.master.FormOfAddressKey

/**
 * Unlike most sibling models in this package, it is not Serializable.
 */
data class ZweitAdresseKundenDaten(
    override val anrede: FormOfAddressKey?,
    override val titel: String?,
    override val email: String?,
    override val nachname: String?,
    override val vorname: String?,
    override val strasse: String?,
    override val plz: String?,
    override val stadt: String?,
    override val land: String?,
    override val adresszusatz: String?,
    override val postfach: String?,
    override val firma: String?,
) : AddressData
