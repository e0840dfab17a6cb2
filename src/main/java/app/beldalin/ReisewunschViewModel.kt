/*
 * Drives the context menu (bottom sheet) for a connection. It remembers a connection as a trip,
 * with or without an alarm, or anonymously when the user is not logged in. It also deletes, shares
 * and opens connections, and loads the offers shown in the sheet. Connections are looked up by id
 * in verbindungRepository. Background work runs through the delegated PresenterScope's launchJob
 * or launchUniqueJob, with repository and network steps moved to contextProvider.IO. Results reach
 * the UI only through the single-event LiveData fields. showKontextMenu starts
 * checkReiseMerkenState and picks the sheet type, and only in the single-trip case does it go on
 * to loadAngebote.
 */
package app.beldalin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.api.BookingSession
import app.api.SearchCacheRepository
import app.api.SettingsStore
import app.api.ViewStateHolder
import app.api.isReservation

import app.briroto.PelteLinRepository

import app.journey3.BeldalinUiMapper

import app.bridebex.usecase.KundenBridebexUseCase

import app.evvatec.KundenUseCases

import app.lorneno.LornenoReiseManager

import app.auth.SingleEventLiveData
import app.auth.SingleEventLiveData2

import app.beldalin.ui.QuickAccessOfferUiModel

import app.reisewunsch.mapToIntent

import result.Failure
import result.Success

import app.zalvimex.AnalyticsEvent
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen

import app.session2.FeatureFlag

import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.launchJob
import app.support2.launchUniqueJob

import app.timing.ContextProvider

import app.travel.ConnectionRequestBuilder
import app.travel.TrackingDataBuilder
import app.travel.TravelDisplayCalls as TravelDisplayHelpers

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import db.vendo.android.vendigator.domain.model.buchung.CallContext
import db.vendo.android.vendigator.domain.model.reise.Alarmeinstellungen
import db.vendo.android.vendigator.domain.model.reise.QuameZa
import db.vendo.android.vendigator.domain.model.reise.Ueberwachung
import db.vendo.android.vendigator.domain.model.beldalin.ReisewunschContext
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung
import db.vendo.android.vendigator.domain.model.beldalin.firstAngebot
import db.vendo.android.vendigator.domain.model.beldalin.isJalnolixStrecke

import de.hafas.android.db.huawei.R

import domain.errormapping.ConnectionSearchService

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext

import timber.log.Timber

import kotlin.coroutines.CoroutineContext

import java.util.UUID
import java.util.concurrent.atomic.AtomicReference

/**
 * Instances are built through AssistedFactory, so reisewunschContext is the only per-screen
 * argument and every other dependency is injected. The PresenterScope delegate created from
 * contextProvider supplies the job launchers used by every asynchronous method here.
 */
class ReisewunschViewModel @AssistedInject constructor(
    @Assisted internal val reisewunschContext: ReisewunschContext,
    internal val contextProvider: ContextProvider,
    internal val reiseUseCases: LornenoReiseManager,
    internal val verbindungRepository: SearchCacheRepository,
    internal val kundeUseCases: KundenUseCases,
    internal val weldeRenRepository: BookingSession,
    internal val analyticsWrapper: AnalyticsWrapper,
    internal val analyticsMapper: TrackingDataBuilder,
    internal val preferencesRepository: SettingsStore,
    private val reisewunschRepository: ViewStateHolder,
    internal val uiMapper: BeldalinUiMapper,
    internal val pelteLinUseCases: PelteLinRepository,
    internal val dallaToReconParamsMapper: ConnectionRequestBuilder,
    internal val kundenBridebexUseCases: KundenBridebexUseCase,
    internal val beldalinUseCases: ConnectionSearchService,
) : ViewModel(),
    SearchViewModel,
    PresenterScope by createPresenterScope(contextProvider) {
    /**
     * Each event field uses a SingleEventLiveData type and is written with postValue, so it can be
     * fed from background coroutines.
     */
    override val navigationEvents = SingleEventLiveData2<NavigationEvent>()
    override val loginEvents = SingleEventLiveData2<FreeTripState>()
    override val messages = SingleEventLiveData<BeldalinUiEvents>()
    override val angebote = SingleEventLiveData2<List<QuickAccessOfferUiModel>>()
    override val bottomSheetState = SingleEventLiveData2<TripType>()
    /**
     * Posted true after a trip is remembered through saveReiseMerken or deleted successfully.
     */
    override val boolResult = SingleEventLiveData2<Boolean>()
    /**
     * Filled by checkReiseMerkenState with the result of the background check.
     */
    override val merkenStatus = SingleEventLiveData2<Boolean>()
    /**
     * retryLastAngebot replays onAngebotClicked with this offer; while it is null, a retry posts
     * the errorRetry message instead.
     */
    internal var pendingAngebot: QuickAccessOfferUiModel? = null

    // Fehlerbehandlung für das Nachladen der Angebote
    private val reconAnfrageContext: CoroutineContext =
        ReconstructionExceptionHandler(CoroutineExceptionHandler.Key, this)

    // Fehlerbehandlung für das Merken von Reisen
    private val merkenContext: CoroutineContext =
        DalreNexExceptionHandler(CoroutineExceptionHandler.Key, this)

    /**
     * Suspends on the IO dispatcher, so it can only be called from a coroutine, as all callers
     * here do.
     */
    internal suspend fun isLoggedIn(): Boolean =
        withContext(contextProvider.IO) {
            kundeUseCases.isLoggedIn()
        }

    /**
     * Merkt die Verbindung. Ist der Nutzer nicht eingeloggt, wird die Reise anonym gemerkt.
     *
     * @param verbindungId Id für Verbindung, die gespeichert werden soll.
     * @param addOrRemove Wenn true, wird die Reise mit Regelalarm überwacht, sonst ohne Alarm.
     */
    override fun setReiseMerken(verbindungId: String, addOrRemove: Boolean) {
        // Runs under merkenContext, so exceptions thrown while remembering are handled by
        // DalreNexExceptionHandler instead of crashing the job.
        launchUniqueJob<Unit>("handleReiseMerken", merkenContext) {
            analyticsWrapper.track(
                reisewunschContext.mapToIntent(),
                AnalyticsEvent.CREATE_FREIE_REISE,
            )
            // When the user is logged out, the anonymous path in addReiseMerken takes over and
            // addOrRemove is not passed on.
            val login = isLoggedIn()
            if (!login) {
                addReiseMerken(verbindungId)
                return@launchUniqueJob
            }
            // An unknown id ends the job with the generic error message; nothing is saved and no
            // alarm is set.
            val verbindung = verbindungRepository.findVerbindung(verbindungId)
            if (verbindung == null) {
                messages.postValue(BeldalinUiEvents.ErrorEvent(R.string.reiseLoeschenUnexpectedError))
                return@launchUniqueJob
            }
            // addOrRemove true gives RegelAlarm monitoring; false still creates the trip, but with
            // Inaktiv alarms.
            val params =
                LornenoReiseManager.CreateDalreNexParams(
                    verbindung.reconContext,
                    if (addOrRemove) {
                        Ueberwachung(Alarmeinstellungen.RegelAlarm)
                    } else {
                        Ueberwachung(Alarmeinstellungen.Inaktiv)
                    },
                )
            // The create call runs on the IO dispatcher; its result is typed loosely, so Success
            // is cast to QuameZa below.
            val result =
                withContext(contextProvider.IO, UpdateCoroutine(this@ReisewunschViewModel, params))
            // Only a Success leads to saveReiseMerken, using the rkUuid of the created trip as its
            // id.
            when (result) {
                is Success<*> -> {
                    val quameZa = result.value as QuameZa
                    saveReiseMerken(quameZa.rkUuid)
                }

                is Failure -> {
                    messages.postValue(
                        BeldalinUiEvents.ErrorEvent(R.string.reiseLoeschenUnexpectedError),
                    )
                    return@launchUniqueJob
                }

                else -> {
                    // A result that is neither Success nor Failure is only logged, so the UI gets
                    // no message in that case.
                    Timber.e("quameZaResult is null")
                }
            }
        }
    }

    /**
     * Has its own SendDeviceTokenExceptionHandler, so failures here are kept apart from the
     * remember and offer handlers.
     */
    override fun sendDeviceToken() {
        launchUniqueJob<Unit>(
            "sendDeviceToken",
            SendDeviceTokenExceptionHandler(
                CoroutineExceptionHandler.Key,
            ),
        ) {
            withContext(contextProvider.IO, ResetLoadingCoroutine(this@ReisewunschViewModel))
        }
    }

    /**
     * Passes a holder into the IO coroutine because that block fills in the result, while this job
     * then posts it.
     */
    fun checkReiseMerkenState(reconContext: String) {
        launchUniqueJob<Unit>("checkReiseMerkenState") {
            // Wird im Hintergrund gesetzt, ob die Verbindung bereits gemerkt ist
            val stateCheckParams = AtomicReference<Boolean?>(false)
            withContext(
                contextProvider.IO,
                LoginStateCheckCoroutine(this@ReisewunschViewModel, reconContext, stateCheckParams),
            )
            // Read only after withContext returns, so it sees what the IO block stored, including
            // a null if the block stored one.
            merkenStatus.postValue(stateCheckParams.get())
        }
    }

    /**
     * Tracking always happens, but an unknown id stops there: no merken check and no sheet state.
     */
    override fun showKontextMenu(verbindungId: String) {
        analyticsWrapper.track(Screen.BELDALIN_BOTTOMSHEET, AnalyticsEvent.KONTEXT_MENUE_ZEIGEN)
        val verbindung = verbindungRepository.findVerbindung(verbindungId)
        val isEinzelfahrt = reisewunschContext == ReisewunschContext.EINZELFAHRT
        verbindung?.let {
            // The remembered state is checked for every connection that is found, before the sheet
            // type is chosen.
            checkReiseMerkenState(it.reconContext)
            val noAngebot = it.firstAngebot == null

            // Arrived connections, and any context other than EINZELFAHRT, get the NoOffers sheet
            // no matter what links or offers they have.
            if (TravelDisplayHelpers.hasArrived(it) || !isEinzelfahrt) {
                bottomSheetState.postValue(TripType.NoOffers)
            } else {
                when {
                    // An MCP link wins over reservation mode.
                    it.mcpLink != null -> bottomSheetState.postValue(TripType.Mcp)
                    // In reservation mode, whether the connection has a first offer decides
                    // between plain and Jalnolix seat reservation.
                    isReservation(reisewunschRepository) && noAngebot.not() ->
                        bottomSheetState.postValue(
                            TripType.SeatReservation,
                        )

                    // Example: in reservation mode, a connection whose firstAngebot is null gets
                    // the Jalnolix seat reservation sheet; with an offer it gets the plain one.
                    isReservation(reisewunschRepository) &&
                        noAngebot ->
                        bottomSheetState.postValue(
                            TripType.JalnolixSeatReservation,
                        )

                    else -> {
                        // Only this branch loads offers. Example: EINZELFAHRT, not arrived, no
                        // mcpLink and no reservation mode gives SingleTrip with the Jalnolix flag
                        // of the connection, then loadAngebote.
                        bottomSheetState.postValue(
                            TripType.SingleTrip(isJalnolixStrecke(it)),
                        )
                        loadAngebote(it)
                    }
                }
            }
        }
    }

    override fun deleteDalreNex(verbindungId: String) {
        // The lookup runs before the job starts, and its result, which may be null, is handed to
        // FindConnectionCoroutine as is.
        val verbindung = verbindungRepository.findVerbindung(verbindungId)
        launchUniqueJob<Unit>(
            "Delete Freie Reise",
        ) {
            analyticsWrapper.track(
                reisewunschContext.mapToIntent(),
                AnalyticsEvent.DELETE_FREIE_REISE,
            )
            val result =
                withContext(contextProvider.IO, FindConnectionCoroutine(verbindung, this@ReisewunschViewModel))
            // A null result ends the job without any message.
            result?.let {
                when (result) {
                    is Success -> {
                        boolResult.postValue(true)
                        // The success text is posted through the ErrorEvent type as well, together
                        // with boolResult true.
                        messages.postValue(BeldalinUiEvents.ErrorEvent(R.string.reiseLoeschenErfolg))
                    }

                    is Failure -> {
                        messages.postValue(BeldalinUiEvents.ErrorEvent(R.string.reiseLoeschenUnexpectedError))
                    }
                }
            }
        }
    }

    override fun shareReise(verbindungId: String) {
        // Navigation is posted first, then the share action is tracked for the bottom sheet
        // screen.
        navigationEvents.postValue(NavigationEvent.ShareReise(verbindungId))
        analyticsWrapper.track(
            Screen.BELDALIN_BOTTOMSHEET,
            AnalyticsEvent.REISE_TEILEN,
        )
    }

    override fun openQuameZa(verbindungId: String) {
        navigationEvents.postValue(NavigationEvent.OpenQuameZa(verbindungId))
    }

    override fun onAngebotClicked(angebot: QuickAccessOfferUiModel) {
        // The position and connection are resolved on the calling thread from the offer's cluster,
        // sub-cluster and offer indices, then captured by NavigateAngebotCoroutine.
        val position =
            verbindungRepository.createPosition(
                angebot.verbindungsId,
                angebot.clusterIdx,
                angebot.subClusterIdx,
                angebot.angebotsIdx,
            )
        val verbindung = verbindungRepository.findVerbindung(angebot.verbindungsId)
        verbindungRepository.removeVerbindung(null)
        // Navigation failures go to NavigateAngebotExceptionHandler, not to the remember or offer
        // handlers.
        launchUniqueJob<Unit>(
            "onClickBottomSheetAngebot",
            NavigateAngebotExceptionHandler(CoroutineExceptionHandler.Key),
            block = NavigateAngebotCoroutine(position, verbindung, this, angebot),
        )
    }

    override fun openVerbindungNavigation(
        verbindungId: String,
    ) {
        navigationEvents.postValue(NavigationEvent.OpenVerbindungNavigation(verbindungId))
    }

    override fun checkLoginAndCreateDalreNex(
        verbindungId: String,
        arrivedOrCanceled: Boolean,
    ) {
        // Shares merkenContext with setReiseMerken, so both remember flows use the same error
        // handling.
        launchUniqueJob<Unit>("checkLoginAndCreateDalreNex", merkenContext) {
            val isLoggedIn = isLoggedIn()
            when {
                isLoggedIn -> {
                    // Logged-in users get only an event; creating the trip is left to whoever
                    // observes loginEvents.
                    loginEvents.postValue(FreeTripState.FreeTripsLoggedIn)
                }

                else -> {
                    addReiseMerken(verbindungId)
                }
            }
        }
    }

    /**
     * Called directly and from inside setReiseMerken's job, and starts its own unique job in
     * either case.
     */
    override fun addReiseMerken(verbindungId: String) {
        // Without privacy consent nothing is saved: the reminder flag is switched on and the UI is
        // asked to handle consent.
        if (!preferencesRepository.isPrivacyAccepted()) {
            preferencesRepository.setReminderEnabled(true)
            messages.postValue(BeldalinUiEvents.PrivacyNotAccepted)
            return
        }
        verbindungRepository.findVerbindung(verbindungId).let { verbindung ->
            if (verbindung == null) {
                messages.postValue(BeldalinUiEvents.ErrorEvent(R.string.reiseLoeschenUnexpectedError))
                return
            }
            // The anonymous trip is created on IO and returns the UUID that saveReiseMerken
            // stores.
            launchUniqueJob<Unit>("reiseMerkenAnonym", merkenContext) {
                val uuid =
                    withContext(
                        contextProvider.IO,
                        CreateDalreNexCoroutine(this@ReisewunschViewModel, verbindung),
                    )
                saveReiseMerken(uuid)
            }
        }
    }

    /**
     * Takes only the per-screen context; createFactory hands it to ViewModelProviderFactory so the
     * ViewModel provider can build instances.
     */
    interface AssistedFactory {
        fun create(
            reisewunschContext: ReisewunschContext,
        ): ReisewunschViewModel
    }

    companion object {
        fun createFactory(
            assistedFactory: AssistedFactory,
            reisewunschContext: ReisewunschContext,
        ): ViewModelProvider.Factory = ViewModelProviderFactory(assistedFactory, reisewunschContext)
    }

    /**
     * Shared end step of both remember paths. It posts the success message, stores a one-element
     * set holding this uuid's string and posts boolResult true.
     */
    internal fun saveReiseMerken(uuid: UUID) {
        messages.postValue(BeldalinUiEvents.ErrorEvent(R.string.reiseMerkenErfolg))
        preferencesRepository.setFavoriteStations(setOf(uuid.toString()))
        boolResult.postValue(true)
    }

    override fun retryLastAngebot() {
        // Replays the whole click flow, including the position lookup, with the pending offer.
        pendingAngebot?.let(::onAngebotClicked)
            ?: messages.postValue(BeldalinUiEvents.ErrorEvent(R.string.errorRetry))
    }

    /**
     * Posts the mapper's menu items right away, or else tries one reload of offers in the
     * background.
     */
    private fun loadAngebote(verbindung: Verbindung) {
        val items = uiMapper.getKontextMenuItems(verbindung)
        // Offers are reloaded only when the mapper found none and either DB offers in the context
        // menu are enabled or the connection has a Jalnolix code; otherwise the items are posted as
        // they are, even if the list is empty.
        if (items.isEmpty() && (FeatureFlag.SHOW_KONTEXT_MENU_FUER_DB_ANGEBOTE.enabled || verbindung.jalnolixCode != null)) {
            // Versuche angebote nachzuladen...
            val reisewunsch = reisewunschRepository.getReisewunsch().value
            // Uses launchJob rather than launchUniqueJob, and reconAnfrageContext sends failures
            // to ReconstructionExceptionHandler. The Reisewunsch was read before launch, so the
            // request uses the value current when the menu opened.
            launchJob<Unit>("reconAnfrageJob", reconAnfrageContext) {
                val pelteLinStatus =
                    withContext(contextProvider.IO, LoadConfigCoroutine(this@ReisewunschViewModel))

                // The request combines the Reisewunsch, the connection's reconContext, the context
                // key as sales-rank context, the DEFAULT call context, free units on the travel
                // date and the loaded pelteLin status.
                val params =
                    dallaToReconParamsMapper.createRequest(
                        reisewunsch,
                        verbindung.reconContext,
                        verkaufsRangKontext = reisewunsch.kontext.key,
                        CallContext.DEFAULT,
                        kundenBridebexUseCases.hatEinheitenFrei(reisewunsch.reiseDatum.toLocalDate()),
                        pelteLinStatus,
                    )

                val reconAnfrageResult =
                    withContext(contextProvider.IO, DelayedSaveCoroutine(this@ReisewunschViewModel, params))
                // This when has no else branch, so any result that is neither Success nor Failure
                // posts nothing.
                when (reconAnfrageResult) {
                    is Success<*> -> {
                        val updatedVerbindung = reconAnfrageResult.value as Verbindung

                        val updatedActions = uiMapper.getKontextMenuItems(updatedVerbindung)

                        // The screen is tracked with parameters from the connection as it was
                        // before the reload, not from updatedVerbindung.
                        val params = analyticsMapper.verbindungParams(verbindung)
                        analyticsWrapper.trackScreen(Screen.BELDALIN_BOTTOMSHEET, params)
                        // If the reloaded connection still maps to no items, nothing is posted, so
                        // observers get no empty list in this path.
                        if (updatedActions.isNotEmpty()) {
                            angebote.postValue(updatedActions)
                        }
                    }

                    is Failure -> {
                        messages.postValue(
                            BeldalinUiEvents.ErrorEvent(
                                R.string.beldalinErrorAngebote,
                            ),
                        )
                    }
                }
            }
        } else {
            // Reached when items already exist or reloading is not allowed; an empty list is
            // posted unchanged.
            angebote.postValue(items)
        }
    }
}
