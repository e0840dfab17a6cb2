/*
 * Builds the refund's information screen from the current address and bank data, and turns form
 * input into the address and bank types the refund requests need. updateStornoInfoFor sets each
 * section's text and state. toAdresse, toAddressData and createAuftragsAddressRequest copy address
 * fields into the other shapes.
 */
package app.travel

import android.content.Context
import app.lorneno.LornenoReiseManager.CreateRechnungsAdresseParams
import db.vendo.android.vendigator.domain.model.kunde.Adresse
import db.vendo.android.vendigator.domain.model.storno.StornoBankverbindung
import db.vendo.android.vendigator.domain.model.warenkorb.AddressData
import db.vendo.android.vendigator.feature.personaldata.model.ProfileAddressUiModel
import db.vendo.android.vendigator.feature.personaldata.model.ProfileNameUiModel
import de.hafas.android.db.huawei.R
import ticket.StornoInfoOverviewUiModel
import ticket.StornoInfoSimpleContentUiModel

/**
 * The refund's additional information: its two sections (the bank account the refund goes to and the order's
 * billing address) and the requests made from them.
 */
class StornoDataMapper(private val context: Context) {

    /** The address is open to editing only while the order has none of its own ([addressSet]). */
    fun updateStornoInfoFor(address: Adresse?, iban: String?, kontoinhaber: String?, addressSet: Boolean): StornoInfoOverviewUiModel {
        // The IBAN and the account holder must both be non-blank; either one alone counts as
        // missing.
        val bankComplete = !iban.isNullOrBlank() && !kontoinhaber.isNullOrBlank()
        // When the data is complete, the holder is the first line and the IBAN the second;
        // otherwise only the add-bank-account prompt is shown.
        val ibanSection = StornoInfoSimpleContentUiModel(
            R.string.stornoAdditionalInformationBankAccount, null,
            if (bankComplete) kontoinhaber else context.getString(R.string.stornoAdditionalInformationAddBankAccount), if (bankComplete) iban else null, null, true, bankComplete,
        )
        // Without an address, the add-address prompt replaces the formatted lines.
        val addressSection = StornoInfoSimpleContentUiModel(
            R.string.accountBillingAddress, null, address?.let(::format) ?: context.getString(R.string.stornoAdditionalInformationAddAddress), null, null, !addressSet, address != null,
        )
        // True only when both sections are complete; for example, a valid IBAN and holder with a
        // null address gives false.
        return StornoInfoOverviewUiModel(null, ibanSection, addressSection, bankComplete && address != null)
    }

    /**
     * Blank street, address extra and post box become null; the ids are empty and the version is
     * 0.
     */
    fun toAdresse(nameData: ProfileNameUiModel, addressData: ProfileAddressUiModel) = Adresse(
        adresseId = "", kundendatensatzId = "", version = 0, anrede = null, titel = null,
        nachname = nameData.lastName, vorname = nameData.firstName,
        strasse = addressData.street.ifBlank { null }, plz = addressData.zipCode, ort = addressData.city, region = null,
        land = addressData.countryCode, adresszusatz = addressData.addressExtra.ifBlank { null },
        postfach = addressData.postfach.ifBlank { null }, firma = null, loeschbar = false,
    )

    /**
     * email is always null and ort is exposed as stadt; every other field keeps its name.
     */
    fun toAddressData(address: Adresse): AddressData = object : AddressData {
        override val anrede = address.anrede
        override val vorname = address.vorname
        override val nachname = address.nachname
        override val email: String? = null
        override val titel = address.titel
        override val strasse = address.strasse
        override val plz = address.plz
        override val stadt = address.ort
        override val land = address.land
        override val adresszusatz = address.adresszusatz
        override val postfach = address.postfach
        override val firma = address.firma
    }

    fun createAuftragsAddressRequest(auftragsnummer: String, address: Adresse) = CreateRechnungsAdresseParams(
        auftragsnummer, address.anrede, address.titel, address.vorname, address.nachname, address.postfach,
        address.strasse, address.adresszusatz, address.plz, address.ort, address.land, address.firma,
    )

    fun createBankverbindung(iban: String, kontoinhaber: String) = StornoBankverbindung(iban, kontoinhaber)

    /**
     * Joins up to three lines with newlines: the name, then the street (or the post box when the
     * street is null), then postcode and city. Blank lines are dropped, so an address with no
     * name, postcode or city yields just the street.
     */
    private fun format(address: Adresse) = listOfNotNull(
        listOfNotNull(address.vorname, address.nachname).joinToString(" "),
        address.strasse ?: address.postfach,
        listOfNotNull(address.plz, address.ort).joinToString(" "),
    ).filter { it.isNotBlank() }.joinToString("\n")
}
