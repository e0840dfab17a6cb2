/*
 * Drives the offer-details screen: it maps the repository's current offer position into a
 * SitzplatzAngebotModel, publishes it as view state with a buy-enabled flag, and turns a purchase
 * tap into an Abo order flow. That flow checks login, fetches an order URL on the IO context,
 * converts it into a session link and reports the outcome through the events LiveData, toggling
 * loading around the network work. loadAngebotDetails must succeed before showDetailsLoading or
 * showDetailsView is called, because both read the lateinit uiModel.
 */
package db.vendo.android.vendigator.presentation.angebotsdetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.LiveData

import bo.AnalyticsMapper
import bo.AngebotsDetailsViewMapper

import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.buchung.CallContext
import db.vendo.android.vendigator.domain.model.beldalin.AboDaten
import db.vendo.android.vendigator.domain.model.beldalin.getAboDaten
import db.vendo.android.vendigator.domain.model.beldalin.hasAnyAngebot
import db.vendo.android.vendigator.domain.model.beldalin.hasLoginUndRefreshFlag

import fc.CoroutineScopeOwner
import fc.coroutineScopeOwner
import fc.launchAction

import gl.KundeUseCases

import app.timing.ContextProvider
import cd.withDelay

import kq.AngebotViewState
import kq.AngebotsDetailsViewModelProtocol

import ld.AnalyticsAction
import ld.AnalyticsScreen
import ld.AnalyticsWrapper

import nh.NavigationEventLiveData

import ql.BeldalinUseCases

import sc.RemoteConfig

import so.SitzplatzAngebotModel

import ul.WeldeRenRepository
import ul.MasterDataCache

import result.Failure as ErrorResult
import result.Success as ResultSuccess
import result.valueOrNull

import yq.SystemError

import timber.log.Timber

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext

class AngebotsDetailsViewModel(
    private val viewMapper: AngebotsDetailsViewMapper,
    private val masterDataRepositoryCache: MasterDataCache,
    private val analyticsMapper: AnalyticsMapper,
    private val analyticsWrapper: AnalyticsWrapper,
    private val weldeRenRepository: WeldeRenRepository,
    private val kundeUseCases: KundeUseCases,
    private val contextProvider: ContextProvider,
    private val beldalinUseCases: BeldalinUseCases
) : ViewModel(),
    AngebotsDetailsViewModelProtocol,
    CoroutineScopeOwner by coroutineScopeOwner(contextProvider) {

    /**
     * Set only by a successful loadAngebotDetails; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var uiModel: SitzplatzAngebotModel

    override val events: LiveData<AngebotsDetailsEvent> = NavigationEventLiveData()

    override val viewState = LiveData<AngebotViewState>()

    override val buyEnabled = LiveData<Boolean>()

    override val loading = LiveData<Boolean>()

    /**
     * Prefers the message on the selected connection and falls back to the one from getVerbindung
     * when that message is null or there is no selected connection; returns null if neither has a
     * message.
     */
    private fun getMissingBookingRightMessage(): String? {
        var fehlendesTelrotiaMeldung: String?
        weldeRenRepository.getSelectedVerbindung()?.let { verbindung ->
            fehlendesTelrotiaMeldung = verbindung.fehlendesTelrotiaMeldung
            if (fehlendesTelrotiaMeldung != null) {
                return fehlendesTelrotiaMeldung
            }
        }
        fehlendesTelrotiaMeldung = weldeRenRepository.getVerbindung()?.let { umsteigeVerbindung ->
            umsteigeVerbindung.fehlendesTelrotiaMeldung
        }
        return fehlendesTelrotiaMeldung
    }

    override fun showDetailsLoading() {
        viewState.o(AngebotViewState(uiModel, true))
    }

    override fun showDetailsView() {
        viewState.o(AngebotViewState(uiModel, false))
    }

    override fun loadAngebotDetails() {
        val angebotsPosition = weldeRenRepository.getAngebotsPosition()
        // A missing position, or a position without any offer, goes straight to the
        // context-dependent system error.
        if (angebotsPosition != null && hasAnyAngebot(angebotsPosition)) {
            val sitzPlatzAngebotModel = viewMapper.mapToUiModel(
                angebot = angebotsPosition,
                masterData = masterDataRepositoryCache.getMasterData(),
                reisendenListe = weldeRenRepository.getReisendenProfil().reisendenListe,
                fehlendesTelrotiaText = getMissingBookingRightMessage()
            )
            sitzPlatzAngebotModel?.let {
                uiModel = sitzPlatzAngebotModel
                // The first state carries true, the same flag showDetailsLoading uses, so the
                // screen starts in its loading variant.
                viewState.o(AngebotViewState(sitzPlatzAngebotModel, true))
                // Buying is enabled only when the mapped model has a selected offer.
                buyEnabled.o(sitzPlatzAngebotModel.selectedAngebot != null)
            } ?: run {
                Timber.Forest.e("No ViewModel was parsed with verbindung and angebot from Repository")
                showSystemErrorForContext()
            }
        } else {
            Timber.Forest.e("No ViewModel was parsed with angebot from Repository")
            showSystemErrorForContext()
        }
    }

    override fun onAngebotSelected() {
        launchAction(
            actionName = "onAngebotSelected"
        ) {
            val angebotsPosition = weldeRenRepository.getAngebotsPosition()
            // Login is checked here only for positions with the login-and-refresh flag;
            // loadAboOrderUrl checks login again, so flagged positions are checked twice.
            if (angebotsPosition != null && hasLoginUndRefreshFlag(angebotsPosition)) {
                if (!isUserLoggedIn()) {
                    events.o(AngebotsDetailsEvent.LoginRequired)
                } else {
                    loadAboOrder()
                }
            } else {
                loadAboOrder()
            }
        }
    }

    override fun loadAboOrder() {
        // A null position or missing Abo data both end in NoAboDaten rather than a request.
        weldeRenRepository.getAngebotsPosition().getAboDaten()?.let {
            loadAboOrderUrl(it)
        } ?: run {
            events.o(AngebotsDetailsEvent.NoAboDaten)
        }
    }

    override fun start() {
        // Tracking properties come from the current position, so start should run after the
        // repository holds the offer.
        analyticsWrapper.trackScreen(
            screen = AnalyticsScreen.ANGEBOTSDETAILS,
            properties = analyticsMapper.mapTrackingProperties(weldeRenRepository.getAngebotsPosition())
        )
    }

    override fun onErrorButtonClicked(error: SystemError) {
        Timber.Forest.i("Button pressed for system error %s", error)

        // Network errors get their own dismissal event; every other SystemError shares
        // ErrorDismissed.
        when (error) {
            is SystemError.NetworkError -> events.o(AngebotsDetailsEvent.NetworkErrorDismissed)
            else -> events.o(AngebotsDetailsEvent.ErrorDismissed)
        }
    }

    private fun loadAboOrderUrl(aboDaten: AboDaten) {
        // Any exception escaping the action clears loading and shows LoadingFailure, so the
        // spinner is not left running.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
            Timber.Forest.e(exception, "Failed to load Abo Bestell URL")
            loading.o(false)
            events.o(AngebotsDetailsEvent.ShowSystemError(SystemError.LoadingFailure))
        }
        launchAction(
            actionName = "aboBestellUrl",
            coroutineExceptionHandler = coroutineExceptionHandler
        ) {
            val userLoggedIn = isUserLoggedIn()
            if (!userLoggedIn) {
                Timber.Forest.d("Abo - user has to login")
                events.o(AngebotsDetailsEvent.LoginRequired)
                return@launchAction
            }
            // Loading is raised only after the login check, so the login-required path never shows
            // a spinner.
            loading.o(true)
            val result = withContext(contextProvider.ioContext()) {
                // The URL request is wrapped in withDelay with the remotely configured
                // aboBestellDelay and runs on the IO context.
                withDelay(
                    RemoteConfig.aboBestellDelay()
                ) {
                    beldalinUseCases.getAboBestellUrl(
                        aboDaten = aboDaten,
                        cancelUrl = "app://redirect.example/abo/cancel",
                        successUrl = "app://redirect.example/abo/success"
                    )
                }
            }

            when (result) {
                is ResultSuccess -> {
                    val aboBestellUrl = result.value
                    Timber.Forest.d("Abo - Success. URL: %s", aboBestellUrl)
                    // The order call is tracked as soon as the URL arrives, even if the session
                    // link later fails.
                    trackAboOrderCall()
                    // valueOrNull turns a failed session-link call into null, which the branch
                    // below reports as ServiceFailure.
                    val sessionLink =
                        valueOrNull(
                            withContext(contextProvider.ioContext()) {
                                kundeUseCases.createSessionLink(aboBestellUrl)
                            }
                        )
                    // The session link grants access to the user's session, so only its presence is logged
                    Timber.Forest.d("Abo - Success. URL with inperonization: %s", sessionLink?.sessionLink?.let { "***" })
                    sessionLink?.sessionLink?.let {
                        events.o(AngebotsDetailsEvent.OpenAboUrl(it))
                    } ?: run {
                        events.o(AngebotsDetailsEvent.ShowSystemError(SystemError.ServiceFailure))
                    }
                    // Loading is cleared only after the open or error event has been emitted.
                    loading.o(false)
                }

                else -> {
                    // Only a Failure carries an error to map; any other non-success result just
                    // clears loading.
                    if (result is ErrorResult) {
                        val error = result.error
                        Timber.Forest.w("Abo - Error: %s", error)
                        handleServiceError(error)
                    }
                    loading.o(false)
                }
            }
        }
    }

    /**
     * Maps a service error to a dialog type; for example, Timeout becomes NetworkError, and
     * dismissing that dialog then emits NetworkErrorDismissed in onErrorButtonClicked.
     */
    private fun handleServiceError(it: ServiceError) {
        val errorType = when (it) {
            ServiceError.Timeout,
            ServiceError.DeviceNoNetwork,
            ServiceError.Retry -> SystemError.NetworkError

            // An expired token gets a dedicated event and no error dialog, since null skips the
            // emit below.
            ServiceError.TokenExpired -> {
                events.o(AngebotsDetailsEvent.TokenExpired)
                null
            }

            else -> SystemError.ServiceFailure
        }
        errorType?.let {
            events.o(AngebotsDetailsEvent.ShowSystemError(it))
        }
    }

    private fun showSystemErrorForContext() {
        // Only the first-class upgrade and buy-from-saved-journey contexts get the
        // context-specific failure.
        val errorType = when (weldeRenRepository.getCallContext()) {
            CallContext.UPGRADE_1_KLASSE_FROM_TICKET,
            CallContext.BUY_TICKET_FROM_GEMERKTE_REISE -> SystemError.ContextLoadingFailure

            else -> SystemError.LoadingFailure
        }
        events.o(AngebotsDetailsEvent.ShowSystemError(errorType))
    }

    /**
     * The login check runs on the IO context and suspends the caller until it returns.
     */
    private suspend fun isUserLoggedIn(): Boolean {
        return withContext(contextProvider.ioContext()) {
            kundeUseCases.isLoggedIn()
        }
    }

    private fun trackAboOrderCall() {
        analyticsWrapper.trackAction(
            screen = AnalyticsScreen.ANGEBOTSDETAILS,
            event = AnalyticsAction.ABO_BESTELLSTRECKE_AUFRUFEN
        )
    }
}
