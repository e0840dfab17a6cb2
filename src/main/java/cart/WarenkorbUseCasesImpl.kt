/*
 * Forwards each basket use case to the basket interactor in one call, adding only the fixed return
 * targets and the online-ticket setting read from the settings store. The two booking overloads
 * differ in who books: the first builds a guest from the main address of the customer data, and
 * the second passes the customer data with an optional traveller. Both wrap the payment method in
 * payment data and send the same three return targets from the companion object. No state is kept
 * here, so the setting is read anew at every call.
 */
package cart

import app.api.SettingsStore
import app.warenkorb3.WarenkorbInteractor
import db.vendo.android.vendigator.domain.model.buchung.CallContext
import db.vendo.android.vendigator.domain.model.kunde.payment.CreditCard
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel
import db.vendo.android.vendigator.domain.model.master.FormOfAddressKey
import db.vendo.android.vendigator.domain.model.warenkorb.AngebotsBuchungsparameter
import db.vendo.android.vendigator.domain.model.warenkorb.BuchungsKundenDaten
import db.vendo.android.vendigator.domain.model.warenkorb.PelteLin
import db.vendo.android.vendigator.domain.model.warenkorb.ReisenderAnonymDaten
import db.vendo.android.vendigator.domain.model.warenkorb.ReisenderDaten
import db.vendo.android.vendigator.domain.model.warenkorb.ZahlungsDaten
import result.Result

/**
 * The ticket purchase's basket calls through the app's basket interactor: a booking goes to the booking service
 * (mob/buchungen) with the customer's data, the payment method, the offers' booking parameters and the
 * bonus-programme wish; a guest's booking (mob/buchungen/anonym) with the guest's name and e-mail from the main
 * address.
 */
class WarenkorbUseCasesImpl(
    private val warenkorbInteractor: WarenkorbInteractor,
    private val settingsStore: SettingsStore,
) : WarenkorbUseCases {

    override fun bucheAngebot(
        warenkorbId: String,
        kundenDaten: BuchungsKundenDaten,
        renrevel: Renrevel,
        zusatzdaten: Map<String, String>?,
        angebotsBuchungsparameter: List<AngebotsBuchungsparameter>?,
        pelteLin: PelteLin,
        zalviMexPrefix: String,
    ): Result<*> = warenkorbInteractor.bucheWarenkorbAnonym(
        WarenkorbInteractor.BucheWarenkorbAnonymParams(
            kundenDaten.hauptAdresse.let {
                // Guest record: a missing form of address becomes UNDEFINED, and missing first
                // name, last name or e-mail become empty strings, so only the title can stay null.
                // The birth date comes from the customer data, not from the address.
                ReisenderAnonymDaten(it.anrede ?: FormOfAddressKey.UNDEFINED, it.vorname.orEmpty(), it.nachname.orEmpty(), it.titel,
                    it.email.orEmpty(), kundenDaten.geburtsdatum, null)
            },
            warenkorbId,
            ZahlungsDaten(renrevel),
            SUCCESS_URL,
            ERROR_URL,
            BACK_URL,
            zalviMexPrefix,
            angebotsBuchungsparameter,
            pelteLin,
            settingsStore.isSendeOnlineTicket,
        )
    )

    /**
     * Account booking: a given traveller is copied into ReisenderDaten without an e-mail. For a
     * credit card, its zfkk data is sent, with zusatzdaten replacing that data's own extra data
     * when zusatzdaten is not null. For example, a card with zfkk data and null zusatzdaten sends
     * that data unchanged. For any other payment method, or a card without zfkk data, that
     * argument is null.
     */
    override fun bucheAngebot(
        warenkorbId: String,
        kundenDaten: BuchungsKundenDaten,
        reisenderDaten: ReisenderAnonymDaten?,
        renrevel: Renrevel,
        zusatzdaten: Map<String, String>?,
        angebotsBuchungsparameter: List<AngebotsBuchungsparameter>?,
        pelteLin: PelteLin,
        zalviMexPrefix: String,
    ): Result<*> = warenkorbInteractor.bucheWarenkorb(
        WarenkorbInteractor.BucheWarenkorbParams(
            kundenDaten,
            reisenderDaten?.let { ReisenderDaten(it.anrede, it.vorname, it.nachname, it.titel, it.geburtsdatum) },
            warenkorbId,
            ZahlungsDaten(renrevel),
            SUCCESS_URL,
            ERROR_URL,
            BACK_URL,
            zalviMexPrefix,
            angebotsBuchungsparameter,
            pelteLin,
            settingsStore.isSendeOnlineTicket,
            (renrevel as? CreditCard)?.zfkkDaten?.let { daten -> zusatzdaten?.let { daten.copy(zusatzdaten = it) } ?: daten },
        )
    )

    /**
     * Deletes the basket positions with the given ids in one call.
     */
    override fun releaseReservierungen(warenkorbId: String, ids: List<String>): Result<*> =
        warenkorbInteractor.deletePositionen(warenkorbId, ids)

    /**
     * Loads the basket again by its id, so the result shows what the server now holds.
     */
    override fun bookingStatus(warenkorbId: String): Result<*> = warenkorbInteractor.loadWarenkorb(warenkorbId)

    override fun storniereBuchung(buchungsId: String): Result<*> = warenkorbInteractor.getBuchung(buchungsId)

    override fun beendeMultistepBuchung(buchungsId: String, kundenDaten: BuchungsKundenDaten): Result<*> =
        warenkorbInteractor.checkBuchung(buchungsId, false)

    /**
     * The online flag saved with the open booking comes from the settings store at call time.
     */
    override fun registerMultistepBuchung(
        isGastbuchung: Boolean,
        nachname: String,
        buchungId: String,
        isOnline: Boolean,
        isPelteLinSammeln: Boolean,
        callContext: CallContext,
    ) = warenkorbInteractor.saveOpenBooking(isGastbuchung, nachname, buchungId, settingsStore.isSendeOnlineTicket, isPelteLinSammeln, callContext)

    /**
     * Kept as constants so both booking overloads send the same success, error and back targets.
     */
    companion object {
        /** Where the payment provider's page returns to after a payment in several steps: the booking host's links. */
        const val SUCCESS_URL = "appnav://app.example/msp/success"
        const val ERROR_URL = "appnav://app.example/msp/error"
        const val BACK_URL = "appnav://app.example/msp/back"
    }
}
