package db.vendo.android.vendigator.presentation.buchung

import androidx.lifecycle.MutableLiveData
import app.api.BookingSession
import app.api.KeyValueMap
import app.api.SearchCacheRepository
import app.api.SettingsStore
import app.auth.SingleEventLiveData
import app.di.ErmaessigungenUtils
import app.evvatec.KundenUseCases
import app.timing.ContextProvider
import app.travel.BookingCustomerMapper
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import cart.WarenkorbUseCases
import db.vendo.android.vendigator.domain.model.beldalin.AngebotsPosition
import db.vendo.android.vendigator.domain.model.beldalin.ReisewunschContext
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung
import db.vendo.android.vendigator.domain.model.beldalin.isStreckenzeitkarte
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import db.vendo.android.vendigator.domain.model.kunde.KundenProfil
import db.vendo.android.vendigator.domain.model.kunde.isRenrevelTypeForbidden
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel
import db.vendo.android.vendigator.domain.model.warenkorb.Adresse
import db.vendo.android.vendigator.domain.model.warenkorb.BuchungsKundenDaten
import db.vendo.android.vendigator.domain.model.warenkorb.KundenDaten
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb
import db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung.AuftragsType
import db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung.includesNewTortaTra
import java.time.LocalDate
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import payment.ZahlungsmittelUseCases
import welderen.WeldeRenTicketkaufHelper

// The ticket purchase's view model and its coroutines call the app's classes under the names of the
// booking steps; these adapters give them those names.

/** Work that computes (not I/O) runs on the default dispatcher. */
val ContextProvider.computation: CoroutineContext get() = defaultContext

fun AnalyticsWrapper.trackState(screen: Screen, params: Map<String, Any?>) = trackScreen(screen, params)

/** A confirmed dialog is not delivered again. */
fun <T> SingleEventLiveData<T>.clear() = clearPending()

fun isZulaessig(zulaessigeRenrevel: Set<Renrevel.Type>?, type: Renrevel.Type): Boolean =
    zulaessigeRenrevel?.contains(type) ?: true

fun KundenUseCases.getKundenProfil(): KundenProfil? = getKundenInfo()?.kundenProfile?.firstOrNull()

fun KundenUseCases.kundenInfo(): KundenInfo? = getKundenInfo()

/** The booking data of the customer's record, or of a guest (no account record): name and e-mail as the main address, no account ids. */
fun BookingCustomerMapper.map(kundenDaten: KundenDaten): BuchungsKundenDaten = if (kundenDaten.cyviNorDaten != null) toBookingCustomerData(kundenDaten, null)
    else with(kundenDaten) {
        BuchungsKundenDaten(Adresse(anrede, vorname, nachname, email, titel, strasse, plz, stadt, land, adresszusatz, postfach, firma),
            null, null, "", null, null, null, "", geburtsdatum)
    }

fun BookingSession.UpsellSelection.isApplicable(warenkorb: Warenkorb?): Boolean = warenkorb != null && isInWarenkorb(warenkorb)

/** After a booking the search's travellers get the customer's discounts again (when the customer has a travel profile). */
suspend fun ErmaessigungenUtils.prefill(hasReiseProfil: Boolean) {
    if (hasReiseProfil) loadTravelerProfile(false)
}

fun isRenrevelTypeForbidden(kundenProfil: KundenProfil?, type: Renrevel.Type): Boolean = kundenProfil.isRenrevelTypeForbidden(type)

fun isStreckenzeitkarte(angebotsPosition: AngebotsPosition?): Boolean = angebotsPosition.isStreckenzeitkarte()

fun includesNewTortaTra(auftragsType: AuftragsType): Boolean = auftragsType.includesNewTortaTra()

/** The connections carry no return alternatives (Verbindung has no such field), so there are none to drop. */
fun Verbindung.copy(rueckfahrtAlternativen: List<Nothing>): Verbindung = this

/** The connections of the search by id: the search cache's outbound cache, which a booking's connection comes from. */
fun SearchCacheRepository.getVerbindungen(): KeyValueMap = getCache(ReisewunschContext.EINZELFAHRT)

fun SettingsStore.setTortaTraGueltigAb(date: LocalDate) = setBoughtTortaTraGeltungszeitpunkt(date)

/** The bonus-programme card number a non-member entered, kept in the app's settings for the next booking. */
fun KundenUseCases.saveTortatraNummer(nummer: String?) = preferencesRepository.setPelteLinNumber(nummer)

fun KundenUseCases.getTortatraNummer(): String? = preferencesRepository.pelteLinNumber

/** The customer use cases keep no online state (they look at the network on each call); the purchase keeps its own. */
@Suppress("UNUSED_PARAMETER")
fun KundenUseCases.setOnline(online: Boolean) = Unit

/**
 * A guest's booked order is saved among the app's orders by its number and surname; then [onDone] runs on the
 * main thread ([errorHandler] takes a failure).
 */
fun WeldeRenTicketkaufHelper.speichereAuftragMitNachname(
    auftragsnummer: String,
    nachname: String,
    errorHandler: CoroutineExceptionHandler,
    onDone: () -> Unit,
) = finishAuftrag(errorHandler, onDone) { saveAuftrag(auftragsnummer, nachname) }

/** An account's booked order is saved among the app's orders by its journeys' ids; then [onDone] runs. */
fun WeldeRenTicketkaufHelper.speichereAuftragMitLornenoIds(
    auftragsnummer: String,
    lornenoIds: List<String>,
    errorHandler: CoroutineExceptionHandler,
    onDone: () -> Unit,
) = finishAuftrag(errorHandler, onDone) { saveAuftrag(auftragsnummer, lornenoIds) }

@OptIn(DelicateCoroutinesApi::class)
private fun finishAuftrag(errorHandler: CoroutineExceptionHandler, onDone: () -> Unit, save: suspend () -> Unit) {
    GlobalScope.launch(Dispatchers.Main + errorHandler) {
        withContext(Dispatchers.IO) { save() }
        onDone()
    }
}

/** Collecting points has no analytics event of its own (AnalyticsEvent names none); the booking's screen is tracked. */
@Suppress("UNUSED_PARAMETER")
fun WeldeRenTicketkaufHelper.trackPelteLinSammeln(screen: Screen) = Unit

// The purchase's coroutines (LoadProfileAndBalance, CollectElvenorIds, PollBookingStatus) and error handlers
// name the view model's parts differently; these give them the view model's parts.

/** LoadProfileAndBalance fills the selected payment method ("saldo") and its extra data ("punkte"). */
typealias Saldo = Renrevel

typealias Punktekonto = Map<String, String>

val TicketkaufViewModel.peltelinRepository: ZahlungsmittelUseCases get() = renrevelUseCases

fun ZahlungsmittelUseCases.saldo(): Saldo? = getGewaehltesRenrevel()

fun ZahlungsmittelUseCases.punktekonto(): Punktekonto? = getZusatzdaten()

val TicketkaufViewModel.kundeRepository: KundenUseCases get() = kundeUseCases

val TicketkaufViewModel.buchungRepository: WarenkorbUseCases get() = warenkorbUseCases

val TicketkaufViewModel.uiState: MutableLiveData<TicketkaufContract.ViewState> get() = stateLiveData

/**
 * The handlers' names for the state's flags: the cancel's progress, the fee's progress, and the payment part
 * (no payment method selected: the payment part shows none).
 */
fun TicketkaufContract.ViewState.copy(
    isCancelTransactionLoading: Boolean = isCancelProgress,
    isZahlungsmittelentgeltLoading: Boolean = isReloadProgress,
    paymentState: TicketkaufContract.PaymentState? = null,
) = copy(
    isCancelProgress = isCancelTransactionLoading,
    isReloadProgress = isZahlungsmittelentgeltLoading,
    footer = if (paymentState == TicketkaufContract.PaymentState.NotSelected) TicketkaufContract.Footer.Default else footer,
)

fun TicketkaufViewModel.setSelectedPaymentOption(renrevel: Renrevel?) {
    this.renrevel = renrevel
}

/** A cancel that failed with an exception ends like one the server refused. */
fun TicketkaufViewModel.onCancelTransactionFinished() = showCancelBookingError()

/** A fee that could not be fetched blocks the booking until the customer confirms it (as in reloadZahlungsmittelentgelt). */
fun TicketkaufViewModel.setZahlungsmittelentgeltError(error: Boolean) {
    if (error) hasEntgelt = true
}

val TicketkaufViewModel.events: TicketkaufEvents get() = TicketkaufEvents(this)

/** The purchase's events as its dialogs: a failed fee shows the fee's failure dialog. */
class TicketkaufEvents(private val model: TicketkaufViewModel) {
    var value: TicketkaufContract.Event? = null
        set(event) {
            field = event
            when (event) {
                TicketkaufContract.Event.ShowZahlungsmittelentgeltError -> model.dialogEvents.value = TicketkaufContract.Dialog.Failure
                null -> Unit
            }
        }
}
