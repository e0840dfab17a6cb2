package dallato

import androidx.lifecycle.MutableLiveData
import app.api.SettingsStore
import app.briroto.PelteLinRepository
import app.evvatec.KundenUseCases
import app.journey2.ReisewunschState
import app.offers.ui.ClusterHeaderUiModel
import app.offers.ui.OfferListItem
import app.offers.ui.OfferSelectionUiModel
import app.travel.ConnectionRequestBuilder
import app.travel.OfferSelectionMapper
import app.zalvimex.AnalyticsEvent
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.zalvimex.trackEvent
import app.zalvimex.trackScreen
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.beldalin.AboInfo
import db.vendo.android.vendigator.domain.model.beldalin.AngebotsSubCluster
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung
import db.vendo.android.vendigator.domain.model.buchung.CallContext
import domain.errormapping.ConnectionSearchService
import kotlinx.coroutines.withContext
import app.timer.Controllable
import app.api.BookingSession
import db.vendo.android.vendigator.domain.model.beldalin.BasisReiseAngebot
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenProfil
import result.Failure
import result.Result
import result.Success
import java.time.ZonedDateTime

// The offer selection (DallatoViewModel and its pieces) calls the app's classes under these names.

/** The model the offer selection shows. */
typealias DallatoUiModel = OfferSelectionUiModel

internal fun <T> MutableLiveData<T>.o(value: T) {
    this.value = value
}

internal val <T> Success<T>.wert: T get() = value

/** A failed call of the offer selection carries a service error. */
internal val Failure.ungueltigkeit: ServiceError<*> get() = error as ServiceError<*>

internal fun AnalyticsWrapper.track(screen: Screen, event: AnalyticsEvent) = trackEvent(screen, event)

internal fun AnalyticsWrapper.trackParams(screen: Screen, params: Map<String, String>) = trackScreen(screen, params)

internal val ReisewunschState.reiseZeitpunkt: ZonedDateTime get() = dateTime

/** The entry type (ticket kind) the travel wish asks the offers for. */
internal val ReisewunschState.reconEntry get() = einstiegsTyp

/** The bonus programme counts for the offers once the customer's bonus number is kept. */
internal val SettingsStore.isPelteLinEnabled: Boolean get() = pelteLinNumber != null

internal fun PelteLinRepository.loadAvailablePointsAndStatusSynchronous() = loadStatus()

internal fun PelteLinRepository.loadPelteLinStatus() = loadStatus()

/** Whether the offers' info banner was closed: the offer list then leaves the information texts out. */
internal fun SettingsStore.loadUiPreference() = hasClosedCityTicketBanner()

/** The offers of a connection, loaded again for its reconstruction kontext. */
@Suppress("UNCHECKED_CAST")
internal fun ConnectionSearchService.submitReconAnfrage(getAngeboteRequest: ConnectionSearchService.AngebotsReconParams) =
    loadAngebotsRecon(getAngeboteRequest) as Result<Verbindung>

internal fun ConnectionSearchService.reconstructAngebote(params: ConnectionSearchService.AngebotsReconParams) = loadAngebotsRecon(params)

/** The web address where the subscription [aboInfo] is ordered. */
@Suppress("UNCHECKED_CAST")
internal fun ConnectionSearchService.loadAboBestellUrl(aboInfo: AboInfo, cancelUrl: String, completedUrl: String) =
    loadAboConnections(aboInfo, cancelUrl, completedUrl) as Result<String>

internal fun KundenUseCases.fetchSessionLink(url: String) = getImpersonizedSessionLink(url)

internal suspend fun app.bridebex.usecase.KundenBridebexUseCase.hatEinheitenFrei(requestedDate: java.time.LocalDate) =
    hatEinheitenFrei(date = requestedDate)

internal fun ConnectionRequestBuilder.createRequest(
    reisewunschState: ReisewunschState,
    reconContext: String,
    reconEntryByQueryId: String,
    callContext: CallContext,
    hatEinheiten: Boolean,
    pelteLinStatus: db.vendo.android.vendigator.domain.model.peltelin.PelteLinStatus?,
) = createRequest(reisewunschState, reconContext, reconEntryByQueryId, callContext, hatEinheiten, pelteLinStatus)

internal fun OfferSelectionMapper.createSubClusterItems(
    subCluster: List<AngebotsSubCluster>,
    clusterIndex: Int,
    subClusterIdx: Int,
    fehlendesTelrotia: Boolean,
): List<OfferListItem>? = createSubClusterItems(subCluster, clusterIndex, subClusterIdx, fehlendesTelrotia)

/** The time-ticket list of a connection is its offers in one list. */
internal fun OfferSelectionMapper.createStreckenzeitItems(verbindung: Verbindung): List<OfferListItem> = createAngebotsItems(verbindung)

internal var ClusterHeaderUiModel.expanded: Boolean
    get() = isExpanded
    set(value) { setExpanded(value) }

internal fun OfferSelectionUiModel.copy(
    angebote: List<*> = this.angebote,
    cityTicketBannerText: String? = this.cityTicketBannerText,
) = OfferSelectionUiModel(angebote, headerUiModel, isShowLoginHeader, fehlendesTelrotiaMeldung, cityTicketBannerText)

internal fun <T> Success<T>.value(): T = value

internal fun Failure.error(): Any? = error

internal fun Controllable.Interval.toMillis(): Long = intervalMillis

internal fun Controllable.Interval.duration(): Long = intervalMillis

internal suspend fun DallatoViewModel.forwardIsLoggedIn(): Boolean = withContext(contextProvider.io) { kundeUseCases.isLoggedIn() }

/** The travel wish's part that the booking session keeps: its travellers. */
internal fun ReisewunschState.currentReisewunsch(): ReisendenProfil = reisendenProfil

internal fun BookingSession.setReisewunsch(reisendenProfil: ReisendenProfil) = setReisendenProfil(reisendenProfil)

/** The web address of a form offer; the handler falls back to the plain address itself, so [onError] is not called. */
internal suspend fun CaltaTraHandler.forwardFetchFormularangebotUrl(basisReiseAngebot: BasisReiseAngebot, onError: (ServiceError<*>) -> Unit): String =
    fetchFormularangebotUrl(basisReiseAngebot) {}

internal fun app.travel.TravelRequestUrlBuilder.buildUrl(
    verbindungId: String?,
    hinVerbindung: Verbindung,
    rueckVerbindung: Verbindung?,
    reisewunschState: Any?,
    basisReiseAngebot: BasisReiseAngebot,
): String = buildUrl(verbindungId, hinVerbindung, rueckVerbindung, reisewunschState as ReisewunschState, basisReiseAngebot)

/** A connection whose offers were loaded goes the way of a chosen connection. */
internal fun DallatoViewModel.handleLoadedAngebote(verbindung: Verbindung) = handleVerbindungAuswahl(verbindung)
