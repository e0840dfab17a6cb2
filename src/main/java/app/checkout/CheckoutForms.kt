package app.checkout

import androidx.lifecycle.MutableLiveData
import app.api.BookingSession
import app.api.KeyValueMap
import app.api.SearchCacheRepository
import app.basket.model.SelectedOfferUiModel
import app.basket.model.WarenkorbUiModel
import app.booking.details.Direction
import app.briroto.PelteLinRepository
import app.customer.toKundenDaten
import app.elvenor.CartUiMapper
import app.payment.RenrevelService
import app.timing.ContextProvider
import app.warenkorb3.WarenkorbInteractor
import booking.errors.ErrorDialogState
import db.vendo.android.vendigator.domain.model.beldalin.AngebotsKontext
import db.vendo.android.vendigator.domain.model.beldalin.AngebotsPosition
import db.vendo.android.vendigator.domain.model.beldalin.JalnolixAngebot
import db.vendo.android.vendigator.domain.model.beldalin.Reisender
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenProfil
import db.vendo.android.vendigator.domain.model.beldalin.ReisewunschContext
import db.vendo.android.vendigator.domain.model.beldalin.ReservierungsAngebot
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung
import db.vendo.android.vendigator.domain.model.beldalin.getFirstAngebot
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel
import db.vendo.android.vendigator.domain.model.peltelin.PelteLinStatus
import db.vendo.android.vendigator.domain.model.warenkorb.KundenDaten
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb
import domain.errormapping.ConnectionSearchService
import result.Result
import result.getOrNull
import versioncheck.CorrelationIdManager
import java.time.LocalDate
import kotlin.coroutines.CoroutineContext

// The chosen offer (BeldalinViewModel and its pieces) calls the app's classes under these names.

internal fun <T> MutableLiveData<T>.o(value: T) {
    this.value = value
}

internal fun ContextProvider.background(): CoroutineContext = ioContext()

/** The search cache of single trips (the context getCache falls back to). */
internal fun SearchCacheRepository.cacheWithDefaults(): KeyValueMap =
    SearchCacheRepository.DefaultImpls.`getCache$default`(this, null, 1, null)

/** The exception handlers name the view model's events so. */
internal object BeldalinEvent {
    fun ShowSystemError(error: ErrorDialogState, supportErrorId: String? = null) = NavigationEvent.ShowSystemError(error, supportErrorId)
}

/** The travellers the booking was asked for. */
internal fun BookingSession.getReiseParameter(): ReisendenProfil = reisendenProfil

/** Keeps the basket and takes over its positions (the default form of setWarenkorb). */
internal fun BookingSession.updateWarenkorb(warenkorb: Warenkorb) = setWarenkorb(warenkorb, true)

internal fun BookingSession.setKundenInfo(kundenDaten: KundenDaten) = setKundenDaten(kundenDaten)

/** Whether a guest may book the chosen offer (the session keeps it under this name). */
internal fun BookingSession.isRueckfahrtAvailable(): Boolean = isKombiRueckEnabled

/** The customer's data for the booking from a refreshed customer account. */
internal object KundenDatenForms {
    fun fromKundenInfo(kundenInfo: Any?): KundenDaten = (kundenInfo as KundenInfo).toKundenDaten()
}

internal fun PelteLinRepository.fetchStatus(): PelteLinStatus? = loadStatus()

/** The payment method the customer chose. */
internal fun RenrevelService.getRenrevel(): Renrevel? = currentRenrevel

/** The id the error dialogs show for support. */
internal fun CorrelationIdManager.getLastErrorId(): String? = shortCorrelationId

internal fun ConnectionSearchService.loadAngebot(params: ConnectionSearchService.AngebotsReconParams): Result<*> = loadAngebotsRecon(params)

/** The first-class upgrade's recon request: the connections' recon contexts, the ticket's entry type and travel date. */
internal suspend fun BeldalinViewModel.buildSearchParams(
    reconHin: String,
    reconRueck: String?,
    einstiegstyp: String,
    date: LocalDate,
    requestContext: ReisewunschContext,
    requestProfile: ReisendenProfil,
) = buildSearchParams(reconHin, reconRueck, einstiegstyp, date, requestContext, requestProfile)

/** The screen's model from the chosen offer and its basket. */
internal fun CartUiMapper.mapToUiModel(
    hinVerbindung: Verbindung?,
    rueckVerbindung: Verbindung?,
    jalnolixAngebot: JalnolixAngebot?,
    reservierungsAngeboteHin: List<ReservierungsAngebot>?,
    reservierungsAngeboteRueck: List<ReservierungsAngebot>?,
    warenkorb: Warenkorb?,
    reisendenListe: List<Reisender>,
    ignoreConnection: Boolean,
    isOEBB: Boolean,
    optionenAngebotsPosition: AngebotsPosition?,
    ticketStatus: Any?,
    hinRueckTabState: Direction?,
): SelectedOfferUiModel = createTabUiModel(
    hinVerbindung, rueckVerbindung, jalnolixAngebot, reservierungsAngeboteHin, reservierungsAngeboteRueck, warenkorb,
    reisendenListe, ignoreConnection, isOEBB, optionenAngebotsPosition, ticketStatus as PelteLinStatus?, hinRueckTabState
)

internal fun DisplayState.DisplayOffer.copy(model: SelectedOfferUiModel): DisplayState.DisplayOffer =
    DisplayState.DisplayOffer.`copy$default`(this, model, false, 2, null)

internal fun SelectedOfferUiModel.copy(cart: WarenkorbUiModel): SelectedOfferUiModel =
    SelectedOfferUiModel.`copy$default`(this, null, null, cart, 0, null, 0b11011, null)

internal fun WarenkorbUiModel.copy(preislascheExpanded: Boolean): WarenkorbUiModel =
    WarenkorbUiModel.`copy$default`(this, null, false, null, null, null, null, null, null, preislascheExpanded, 0b11111111, null)

internal val WarenkorbUiModel.preislascheExpanded: Boolean get() = isPreislascheExpanded

// The pieces (…Coroutine) answer untyped: the use cases' Result<*> (or their value). These forms take them.

internal fun BeldalinViewModel.handleWarenkorbError(warenkorbError: Any?) =
    handleWarenkorbError(warenkorbError as WarenkorbInteractor.ReservationError)

internal suspend fun BeldalinViewModel.createWarenkorbSuspend(warenkorb: Any?, isNahverkehrsZeitraumGueltig: Boolean) =
    createWarenkorbSuspend(warenkorb as Warenkorb, isNahverkehrsZeitraumGueltig)

internal fun BeldalinViewModel.onWarenkorbUpdated(warenkorb: Any, isNahverkehrsZeitraumGueltig: Boolean) =
    onWarenkorbUpdated(warenkorb as Warenkorb, isNahverkehrsZeitraumGueltig)

/** The value of a use case's Result (null for a failure). */
internal fun Any.getOrNull(): Any? = (this as Result<*>).getOrNull()

/** The first offer of a connection the recon loaded. */
internal val Any?.firstAngebot: AngebotsPosition? get() = (this as Verbindung?).getFirstAngebot()

/** The basket's request from the chosen offer's contexts (SubmitListCoroutine hands them on untyped). */
internal object WarenkorbParams {
    fun CreateWarenkorbParams(angebote: List<*>) = WarenkorbInteractor.CreateWarenkorbParams(angebote.map { it as AngebotsKontext })
}
