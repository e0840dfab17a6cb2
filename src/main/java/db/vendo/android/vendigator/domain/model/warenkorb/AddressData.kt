/*
 * Describes an address as read-only contact and postal fields, each nullable so any may be left
 * unset.
 */
package db.vendo.android.vendigator.domain.model.warenkorb

import db.vendo.android.vendigator.domain.model.master.FormOfAddressKey
import java.io.Serializable

/**
 * Extending Serializable lets implementations go through Java object serialization.
 */
interface AddressData : Serializable {
    val anrede: FormOfAddressKey?
    val vorname: String?
    val nachname: String?
    val email: String?
    val titel: String?
    val strasse: String?
    val plz: String?
    val stadt: String?
    val land: String?
    val adresszusatz: String?
    val postfach: String?
    val firma: String?
}
