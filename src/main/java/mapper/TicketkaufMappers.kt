package mapper

import app.api.MasterDataReader
import app.travel.TravelFormatter
import db.vendo.android.vendigator.domain.model.beldalin.Preis
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung
import db.vendo.android.vendigator.domain.model.buchung.CallContext
import db.vendo.android.vendigator.domain.model.kunde.KundenProfil
import db.vendo.android.vendigator.domain.model.kunde.payment.CreditCard
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel
import db.vendo.android.vendigator.domain.model.kunde.payment.Selbenor
import db.vendo.android.vendigator.domain.model.peltelin.PelteLinStatus
import db.vendo.android.vendigator.domain.model.warenkorb.AddressData
import db.vendo.android.vendigator.domain.model.warenkorb.KundenDaten
import db.vendo.android.vendigator.domain.model.warenkorb.ReisenderAnonymDaten
import db.vendo.android.vendigator.domain.model.warenkorb.ReisenderDaten
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb
import db.vendo.android.vendigator.domain.model.warenkorb.ZahlungsmittelentgeltPosition
import db.vendo.android.vendigator.domain.model.warenkorb.ZweitAdresseKundenDaten
import db.vendo.android.vendigator.presentation.buchung.TicketkaufContract.PelteLinPunkteState
import repository.BuchungsFlowRepository.EntgeltStatus
import uimodel.BahnBonusUiModel

/** The offer part of the ticket purchase: the basket's offers, the buyer, the total price. */
data class TicketkaufUiModel(
    val angebote: List<String>,
    val reisender: String,
    val gesamtpreis: String,
    val showPelteLin: Boolean,
    val isPelteLinSammelbar: Boolean,
)

/** The payment part of the ticket purchase: the chosen method (null: none yet) and its fee (null: none). */
data class PaymentOptionUiModel(
    val renrevel: Renrevel.Type?,
    val renrevelText: String?,
    val entgelt: String?,
    val entgeltFailed: Boolean,
)

fun formatPreis(preis: Preis): String = TravelFormatter.INSTANCE.formatPrice(preis)

/** Maps the booking session to the ticket purchase's offer part. */
class UiMapper {

    fun mapUiModel(
        verbindung: Verbindung?,
        rueckVerbindung: Verbindung?,
        warenkorb: Warenkorb,
        kundenDaten: KundenDaten,
        masterData: MasterDataReader,
        reisendenListe: List<*>?,
        reisenderDaten: ReisenderDaten?,
        zusatzInfos: Any?,
        isStreckenzeitkarte: Boolean,
        callContext: CallContext,
        upsell: Any?,
        zulaessigeRenrevel: Set<Renrevel.Type>?,
    ): TicketkaufUiModel? {
        // A seat reservation alone has no offer in its positions: its reservation positions stand for it.
        val angebote = warenkorb.positionen.mapNotNull { it.angebot?.name }
            .ifEmpty { warenkorb.positionen.flatMap { it.reservierungsPositionen }.map { it.name } }
        if (angebote.isEmpty()) return null
        val sammelbar = warenkorb.positionen.any { it.angebot?.sammelfaehig == true }
        val reisender = reisenderDaten?.let { "${it.vorname} ${it.nachname}" } ?: "${kundenDaten.vorname} ${kundenDaten.nachname}"
        return TicketkaufUiModel(angebote, reisender, formatPreis(warenkorb.preis), sammelbar, sammelbar)
    }

    fun mapPelteLinUiModel(status: PelteLinStatus?, pelteLinNummer: String?, profil: KundenProfil?, punkte: Int?): BahnBonusUiModel =
        BahnBonusUiModel(
            isPelteLinKunde = status != null && status.bbSubscription && !status.bbLock,
            isSammelnChecked = status != null && status.bbSubscription && !status.bbLock,
            pelteLinNummer = pelteLinNummer?.removePrefix("7081"),
            punkte = punkte,
            punkteStatus = punkte?.let { PelteLinPunkteState.Punkte(it.toLong()) } ?: PelteLinPunkteState.Default,
        )
}

/** Maps the chosen payment method and the basket's fee position to the ticket purchase's payment part. */
class PaymentOptionUiMapper {
    fun mapEntgelt(
        renrevel: Renrevel?,
        profil: KundenProfil?,
        zmePosition: ZahlungsmittelentgeltPosition?,
        entgeltStatus: EntgeltStatus,
        zulaessigeRenrevel: Set<Renrevel.Type>?,
    ): PaymentOptionUiModel = PaymentOptionUiModel(
        renrevel?.type,
        when (renrevel) {
            null -> null
            is CreditCard -> "${renrevel.cardType.name} ${renrevel.truncatedPan}"
            is Selbenor -> renrevel.maskierteIban
            else -> renrevel.type.name
        },
        zmePosition?.let { formatPreis(it.preis) },
        entgeltStatus == EntgeltStatus.FAILURE,
    )
}

/** The analytics context of a basket: its id, price and number of positions. */
class AnalyticsMapper {
    fun mapWarenkorbParams(warenkorb: Warenkorb?): Map<String, Any?> = warenkorb?.let {
        mapOf("warenkorbId" to it.warenkorbId, "preis" to it.preis.betrag.toPlainString(), "positionen" to it.positionen.size)
    } ?: emptyMap()
}

/** The traveller's data for a booking for another person. */
class ReisenderAnonymDatenMapper {
    fun map(reisenderDaten: ReisenderDaten?): ReisenderAnonymDaten? = reisenderDaten?.let {
        ReisenderAnonymDaten(it.anrede, it.vorname, it.nachname, it.titel, "", it.geburtsdatum, null)
    }
}

/**
 * Whether the customer's data holds what the booking of [warenkorb] needs: name and e-mail, the main address where the basket
 * asks for it, and where it asks for a delivery address, the main address or a delivery address of the account.
 */
fun isKundenDatenComplete(kundenDaten: KundenDaten?, warenkorb: Warenkorb?): Boolean {
    val gefragt = warenkorb?.identifikationsParameter
    return kundenDaten != null && kundenDaten.vorname.isNotBlank() && kundenDaten.nachname.isNotBlank() && !kundenDaten.email.isNullOrBlank() &&
        (gefragt?.hauptadresse != true || kundenDaten.hasStreetAddress()) &&
        (gefragt?.lieferadresse != true || kundenDaten.hasStreetAddress() || kundenDaten.cyviNorDaten?.lieferKundenDaten.hasStreetAddress())
}

private fun AddressData?.hasStreetAddress(): Boolean = this != null && !strasse.isNullOrBlank() && !plz.isNullOrBlank() && !stadt.isNullOrBlank()

/** Whether a business customer's invoice address is complete. */
fun isRechnungsDatenComplete(daten: ZweitAdresseKundenDaten?): Boolean = daten.hasStreetAddress()
