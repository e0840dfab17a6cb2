package db.vendo.android.vendigator.domain.model.warenkorb

import db.vendo.android.vendigator.domain.model.master.FormOfAddressKey
import java.io.Serializable

/**
 * Unlike AddressData, this uses ort where AddressData has stadt. Every field is nullable.
 */
data class Adresse(
    val anrede: FormOfAddressKey?,
    val vorname: String?,
    val nachname: String?,
    val email: String?,
    val titel: String?,
    val strasse: String?,
    val plz: String?,
    val ort: String?,
    val land: String?,
    val adresszusatz: String?,
    val postfach: String?,
    val firma: String?,
) : Serializable
