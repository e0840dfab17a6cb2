package app.beldalin

import app.api.SettingsStore
import app.evvatec.KundenUseCases
import app.lorneno.LornenoReiseManager
import app.session2.FeatureFlag
import app.timer.Controllable
import app.timing.ContextProvider
import app.zalvimex.AnalyticsEvent
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.beldalin.ui.QuickAccessOfferUiModel
import java.util.UUID
import kotlin.coroutines.CoroutineContext

// The names ReisewunschViewModel and its coroutines use for calls that exist under other names.

val ContextProvider.IO: CoroutineContext get() = ioContext

fun AnalyticsWrapper.track(screen: Screen, event: AnalyticsEvent) = trackEvent(screen, event)

val FeatureFlag.enabled: Boolean get() = condition

fun Controllable.Interval.interval(): Long = intervalMillis

// The anonymous-save hint: shown once, after that the trip is saved without asking.
fun SettingsStore.isPrivacyAccepted(): Boolean = isAnonymReiseMerkenShown()

fun SettingsStore.setReminderEnabled(shown: Boolean) = setAnonymReiseMerkenShown(shown)

// A saved trip counts as unseen in the trips tab until it is opened or deleted.
fun SettingsStore.setFavoriteStations(ids: Set<String>) = addUnseenJourneys(ids)

fun SettingsStore.setEmail(id: String) = setLastSearch(id)

fun LornenoReiseManager.getLocalVerbindungResult(reconContext: String) = getLocalVerbindungResult(kontext = reconContext)

fun LornenoReiseManager.LocalVerbindungResult.getIdGemerkteReisekette(): UUID? = idGemerkteReisekette

fun KundenUseCases.setNotificationsEnabled() = setNotificationsEnabled(true)

internal suspend fun ReisewunschViewModel.checkIsLoggedIn(): Boolean = isLoggedIn()

internal fun ReisewunschViewModel.setPendingAngebot(angebot: QuickAccessOfferUiModel?) {
    pendingAngebot = angebot
}

internal fun ReisewunschViewModel.saveReiseMerken(uuid: Any?) = saveReiseMerken(uuid as UUID)

fun app.api.ViewStateHolder.getReisewunsch(): kotlinx.coroutines.flow.StateFlow<app.journey2.ReisewunschState> = state

val app.journey2.ReisewunschState.kontext: db.vendo.android.vendigator.domain.model.master.EinstiegsTyp get() = einstiegsTyp

val app.journey2.ReisewunschState.reiseDatum: java.time.ZonedDateTime get() = dateTime

fun app.briroto.PelteLinRepository.loadConfig() = loadStatus()

fun app.travel.ConnectionRequestBuilder.createRequest(
    reisewunsch: app.journey2.ReisewunschState,
    reconContext: String,
    verkaufsRangKontext: String,
    callContext: db.vendo.android.vendigator.domain.model.buchung.CallContext,
    reservierungsBridebexVorhanden: Boolean,
    pelteLinStatus: Any?,
) = createRequest(
    reisewunsch, reconContext, verkaufsRangKontext, callContext, reservierungsBridebexVorhanden,
    pelteLinStatus as db.vendo.android.vendigator.domain.model.peltelin.PelteLinStatus?,
)

// A tapped offer: its connection becomes the selected outward connection of the search cache and the
// outward connection of the booking (the cache's removeVerbindung sets the selected outward id).
fun app.api.SearchCacheRepository.setVerbindungsId(verbindungsId: String) = removeVerbindung(verbindungsId)

/** The connection of the selected outward id. */
fun app.api.SearchCacheRepository.getVerbindungsId(): db.vendo.android.vendigator.domain.model.beldalin.Verbindung? =
    getSelectedVerbindung()

fun app.api.BookingSession.loadVerbindung(verbindung: db.vendo.android.vendigator.domain.model.beldalin.Verbindung?) =
    setHinVerbindung(verbindung)
