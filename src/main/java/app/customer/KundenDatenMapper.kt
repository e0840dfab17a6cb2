/*
 * Builds the booking's KundenDaten from a KundenInfo in one pass. Personal fields and the main
 * address come from the cyviNor record, and its ids and version go into CyviNorDaten. The
 * profile's delivery and billing addresses are converted by toZweitAdresse, which adds the
 * customer's mail. Missing values stay null, except anrede, nachname and vorname.
 */
@file:JvmName("KundenDatenMapper")

package app.customer

import db.vendo.android.vendigator.domain.model.kunde.Adresse
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import db.vendo.android.vendigator.domain.model.kunde.email
import db.vendo.android.vendigator.domain.model.kunde.isGeschaeftskundenProfil
import db.vendo.android.vendigator.domain.model.kunde.kundenProfil
import db.vendo.android.vendigator.domain.model.master.FormOfAddressKey
import db.vendo.android.vendigator.domain.model.warenkorb.CyviNorDaten
import db.vendo.android.vendigator.domain.model.warenkorb.KundenDaten
import db.vendo.android.vendigator.domain.model.warenkorb.ZweitAdresseKundenDaten

/**
 * The signed-in customer as the forms and the booking see it: name and main address of the
 * customer record, the contact mail and the ids and version of the record and its (first) profile.
 */
fun KundenInfo.toKundenDaten(): KundenDaten {
    // Null when there is no profile; then kundenprofilId and both second addresses stay null, and
    // isGeschaeftskunde falls back to false.
    val profil = kundenProfil()
    val hauptadresse = cyviNor.hauptadresse
    // Name fields fall back to empty strings and anrede falls back to UNDEFINED, so none of them
    // is null. Postfach and firma are always null for the main address, while the second addresses
    // take theirs from the profile address.
    return KundenDaten(
        anrede = cyviNor.anrede ?: FormOfAddressKey.UNDEFINED,
        titel = cyviNor.titel,
        email = email,
        nachname = cyviNor.nachname.orEmpty(),
        vorname = cyviNor.vorname.orEmpty(),
        strasse = hauptadresse?.strasse,
        plz = hauptadresse?.plz,
        stadt = hauptadresse?.ort,
        land = hauptadresse?.land,
        adresszusatz = hauptadresse?.adresszusatz,
        postfach = null,
        firma = null,
        geburtsdatum = cyviNor.geburtsdatum,
        cyviNorDaten = CyviNorDaten(
            kundenDatensatzVersion = cyviNor.kundendatensatzVersion,
            kundendatensatzId = cyviNor.kundendatensatzId,
            cyviNorId = cyviNor.cyvinorId,
            kundenprofilId = profil?.kundenprofilId,
            kundennummer = cyviNor.kundennummer,
            lieferKundenDaten = profil?.lieferadresse?.toZweitAdresse(email),
            zkdbId = cyviNor.zkdbId,
            rechnungsKundenDaten = profil?.rechnungsadresse?.toZweitAdresse(email),
            isGeschaeftskunde = profil?.isGeschaeftskundenProfil() ?: false,
        ),
    )
}

/**
 * Copies one profile address field by field, with ort going to stadt; the account's email is
 * passed in and set on each second address.
 */
private fun Adresse.toZweitAdresse(email: String?) = ZweitAdresseKundenDaten(
    anrede = anrede,
    titel = titel,
    email = email,
    nachname = nachname,
    vorname = vorname,
    strasse = strasse,
    plz = plz,
    stadt = ort,
    land = land,
    adresszusatz = adresszusatz,
    postfach = postfach,
    firma = firma,
)
