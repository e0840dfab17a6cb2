/*
 * Customer data record that implements AddressData by overriding the shared name, title, email,
 * address and company fields, and adds an optional birth date and CyviNorDaten. Only anrede,
 * nachname and vorname are non-null, and a companion factory supplies a blank instance.
 */
package db.vendo.android.vendigator.domain.model.warenkorb

import db.vendo.android.vendigator.domain.model.master.FormOfAddressKey
import java.time.LocalDate

/**
 * Address fields come from AddressData; geburtsdatum and cyviNorDaten are extra and may be
 * null.
 */
data class KundenDaten(
    override val anrede: FormOfAddressKey,
    override val titel: String?,
    override val email: String?,
    override val nachname: String,
    override val vorname: String,
    override val strasse: String?,
    override val plz: String?,
    override val stadt: String?,
    override val land: String?,
    override val adresszusatz: String?,
    override val postfach: String?,
    override val firma: String?,
    val geburtsdatum: LocalDate?,
    val cyviNorDaten: CyviNorDaten?,
) : AddressData {

    companion object {

        /**
         * Returns a new instance with UNDEFINED anrede, empty strings for the two non-null name
         * fields and null for every nullable field, so fullName() on it yields a single space.
         */
        fun empty(): KundenDaten =
            KundenDaten(
                anrede = FormOfAddressKey.UNDEFINED,
                titel = null,
                email = null,
                nachname = "",
                vorname = "",
                strasse = null,
                plz = null,
                stadt = null,
                land = null,
                adresszusatz = null,
                postfach = null,
                firma = null,
                geburtsdatum = null,
                cyviNorDaten = null,
            )
    }
}
