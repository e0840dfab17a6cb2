/*
 * Drives the offer details screen of a booking flow: it reads the current offer position from the
 * booking session, maps it into a UI model and publishes screen state and one-off navigation or
 * error events through LiveData. Each private backing LiveData is exposed through an override of
 * BookingScreenActionsBase. Two coroutine flows start from here. The abo flow checks the login,
 * loads an order URL on the IO context and then swaps it for a session link. The Formularangebot
 * flow fetches a form URL through the helper. openFormularangebot must succeed before
 * confirmBooking or refresh are called, because those read uiModel.
 */
package app.booking4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.api.BookingSession
import app.api.MasterDataReader
import app.auth.SingleEventLiveData2
import app.evvatec.KundenUseCases
import app.zalvimex.AnalyticsEvent
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.launchUniqueJob
import app.timer.Controllable
import app.timing.ContextProvider
import app.timing.withMinimumDuration
import app.travel.OfferPositionMapper
import app.travel.TrackingDataBuilder
import dallato.CaltaTraHandler
import booking.errors.ErrorDialogState
import booking.offerdetails.AngebotsDetailsUiModel
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.buchung.CallContext
import db.vendo.android.vendigator.domain.model.beldalin.AboBuchungsstrecke
import db.vendo.android.vendigator.domain.model.beldalin.AboInfo
import db.vendo.android.vendigator.domain.model.beldalin.BasisReiseAngebot
import db.vendo.android.vendigator.domain.model.beldalin.aboDaten
import db.vendo.android.vendigator.domain.model.beldalin.formularangebotBasis
import db.vendo.android.vendigator.domain.model.beldalin.hasAnyAngebot
import db.vendo.android.vendigator.domain.model.beldalin.hasLoginUndRefreshFlag
import domain.errormapping.ConnectionSearchService
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext
import timber.log.Timber
import result.Failure
import result.Success
import result.valueOrNull

/**
 * Coroutines run in the presenter scope built from contextProvider. The login check, the abo
 * connection load and the session link lookup switch to its ioContext.
 */
class AngebotsDetailsViewModel(
    private val viewMapper: OfferPositionMapper,
    private val masterDataRepositoryCache: MasterDataReader,
    private val analyticsMapper: TrackingDataBuilder,
    private val analyticsWrapper: AnalyticsWrapper,
    private val weldeRenRepository: BookingSession,
    private val kundeUseCases: KundenUseCases,
    private val contextProvider: ContextProvider,
    private val beldalinUseCases: ConnectionSearchService,
    private val formularangebotHelper: CaltaTraHandler,
) : BookingScreenActionsBase(), PresenterScope by createPresenterScope(contextProvider) {

    /**
     * Every UiEvent in this class, whether navigation, URL opening or error dialogs, is published
     * through titleText, which is this SingleEventLiveData2.
     */
    private val actions = SingleEventLiveData2<UiEvent>()
    override val titleText: MutableLiveData<UiEvent> = actions

    private val viewState = MutableLiveData<ShowAngebotDetails>()
    override val detailsState: MutableLiveData<ShowAngebotDetails> = viewState

    private val formularangebotAvailable = MutableLiveData<Boolean>()
    override val bottomBarState: MutableLiveData<Boolean> = formularangebotAvailable

    /**
     * The abo progress flag, exposed as subtitleText. It is set true only after the login check
     * passes and is reset on each exit of startAboBooking, including
     * AboBestellUrlExceptionHandler.
     */
    private val loading = MutableLiveData<Boolean>()
    override val subtitleText: MutableLiveData<Boolean> = loading

    /**
     * Progress flag for the Formularangebot lookup. It is driven by the helper's callback and
     * cleared by FormularangebotExceptionHandler when the lookup throws.
     */
    private val formularLoading = MutableLiveData<Boolean>()
    override val events: MutableLiveData<Boolean> = formularLoading

    /**
     * Used as the context of the abo job, so an exception there clears loading and shows a generic
     * internal error instead of leaving the spinner on.
     */
    class AboBestellUrlExceptionHandler(
        key: CoroutineContext.Key<*>,
        private val viewModel: AngebotsDetailsViewModel,
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.Forest.e(exception, "Failed to load Abo Bestell URL")
            viewModel.loading.o(false)
            viewModel.titleText.o(UiEvent.ShowSystemError(ErrorDialogState.InternalError))
        }
    }

    /**
     * Maps a failed abo load to a dialog. For example, Timeout yields ConnectionError, which
     * handleEvent later only pops. TokenExpired instead asks for the password again and shows no
     * dialog, because errorMessage stays null.
     */
    private fun handleServiceError(e: ServiceError<*>) {
        val errorMessage = when (e) {
            ServiceError.Timeout, ServiceError.DeviceNoNetwork, ServiceError.Retry ->
                ErrorDialogState.ConnectionError
            ServiceError.TokenExpired -> {
                titleText.o(UiEvent.ConfirmPasswordForAbo)
                null
            }
            else -> ErrorDialogState.InternalErrorKatalog
        }
        errorMessage?.let {
            titleText.o(
                UiEvent.ShowSystemError(
                    it
                )
            )
        }
    }

    /**
     * Suspends while isLoggedIn runs on the IO context. Both startAboBooking and retry branch on
     * its result.
     */
    private suspend fun checkUserLoggedIn() =
        withContext(contextProvider.ioContext) {
            kundeUseCases.isLoggedIn()
        }

    private fun startAboBooking(aboInfo: AboInfo) = launchUniqueJob(
        "aboBestellUrl",
        context = AboBestellUrlExceptionHandler(
            key = CoroutineExceptionHandler.Key,
            viewModel = this
        )
    ) {
        // A logged-out user is sent to login without the loading flag ever being set.
        if (checkUserLoggedIn().not()) {
            Timber.Forest.d("Abo - user has to login")
            titleText.o(UiEvent.NavigateToLoginForRecon)
        } else {
            loading.o(true)
            val result = withContext(contextProvider.ioContext) {

                withMinimumDuration(Controllable.DEFAULT_INTERVAL.interval) {
                    beldalinUseCases.loadAboConnections(
                        aboInfo,
                        abbrechenUrl = "app://booking.example/abo/cancel",
                        materialisierungsUrl = "app://booking.example/abo/success",
                    )
                }
            }
            // Only Success carries the URL. A Failure is logged and mapped by handleServiceError,
            // and any other non-Success result just ends the job with the flag cleared.
            if (result !is Success) {
                if (result is Failure) {
                    Timber.Forest.w("Abo - Error: %s", result.error)
                    handleServiceError(result.error as ServiceError<*>)
                }
                loading.o(false)
                return@launchUniqueJob
            }

            (result.value as String).let { url ->
                Timber.Forest.d("Abo - Success. URL: %s", url)
                // Tracking happens as soon as the order URL is loaded, before the session link
                // lookup, so it is recorded even if that lookup yields no link.
                trackAboBestellstreckeAufrufen()

                // The order URL is exchanged for a session link on the IO context. A null here,
                // from the call result or from a missing sessionLink, leads to the catalog error
                // below.
                val sessionUrl = withContext(contextProvider.ioContext) {
                    kundeUseCases.getImpersonizedSessionLink(url)
                }.valueOrNull()?.sessionLink
                // Only whether a link exists is logged; the link itself is masked as "***".
                Timber.Forest.d("Abo - Success. URL with inperonization: %s", if (sessionUrl == null) null else "***")

                if (sessionUrl == null) {
                    titleText.o(UiEvent.ShowSystemError(ErrorDialogState.InternalErrorKatalog))
                } else {
                    titleText.o(UiEvent.OpenAboUrl(sessionUrl))
                }
            }
            loading.o(false)
        }
    }

    /**
     * The outward leg's message takes priority. For example, outward null and return "X" gives
     * "X"; both null gives null.
     */
    private val missingBookingRightMessage: String?
        get() =
            weldeRenRepository.hinVerbindung?.fehlendesTelrotiaMeldung
                ?: weldeRenRepository.rueckVerbindung?.fehlendesTelrotiaMeldung

    /**
     * Calls coming from a first-class upgrade of a ticket or from buying a saved trip get
     * InternalErrorFromReise; every other context gets InternalError.
     */
    private fun showContextError() {
        val error = when (weldeRenRepository.callContext) {
            CallContext.UPGRADE_1_KLASSE_FROM_TICKET,
            CallContext.BUY_TICKET_FROM_GEMERKTE_REISE,
            -> ErrorDialogState.InternalErrorFromReise
            else -> ErrorDialogState.InternalError
        }
        titleText.o(UiEvent.ShowSystemError(error))
    }

    private fun trackAboBestellstreckeAufrufen() {
        analyticsWrapper.trackActionWithDefaults(
            Screen.ANGEBOTSDETAILS,
            AnalyticsEvent.ABO_BESTELLSTRECKE_AUFRUFEN,
        )
    }

    /**
     * Assigned only by a successful openFormularangebot. confirmBooking and refresh read it, so
     * calling them earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var uiModel: AngebotsDetailsUiModel

    override fun openFormularangebot() {
        val angebotsPosition = weldeRenRepository.angebotsPosition
        // A missing position, or one without any offer, goes straight to the context error without
        // mapping.
        if (angebotsPosition != null && angebotsPosition.hasAnyAngebot()) {
            val model = viewMapper.buildAngebotPosition(
                angebotsPosition = angebotsPosition,
                hinweise = masterDataRepositoryCache.reisendenTypen,
                welvovel = weldeRenRepository.reisendenProfil.reisendenListe,
                missingBookingRightMessage = missingBookingRightMessage,
            )
            if (model == null) {
                Timber.Forest.e("No ViewModel was parsed with verbindung and angebot from Repository")
                showContextError()
            } else {
                uiModel = model
                // The second argument is true here and in refresh, and false in confirmBooking.
                viewState.o(ShowAngebotDetails(model, true))
                // The bottom bar (the outward/return tabs) is shown only when the mapped model carries a return leg.
                formularangebotAvailable.o(model.rueckFahrt != null)
            }
        } else {
            Timber.Forest.e("No ViewModel was parsed with angebot from Repository")
            showContextError()
        }
    }

    /**
     * Page tracking parameters are built from whatever offer position the session holds at start
     * time, which may be null.
     */
    override fun start() {
        val params =
            analyticsMapper.angebotParams(weldeRenRepository.angebotsPosition)
        analyticsWrapper.trackPageWithDefaults(Screen.ANGEBOTSDETAILS, params)
    }

    override fun confirmBooking() {
        viewState.o(ShowAngebotDetails(uiModel, false))
    }

    /**
     * Unlike the abo handler, this handler only clears formularLoading and publishes no error
     * event.
     */
    class FormularangebotExceptionHandler(
        key: CoroutineContext.Key<*>,
        private val viewModel: AngebotsDetailsViewModel,
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.Forest.e(exception, "Selecting Formularangebot failed")
            viewModel.formularLoading.o(false)
        }
    }

    /**
     * A single handler instance is shared by every selectFormularangebot job.
     */
    private val exceptionHandler = FormularangebotExceptionHandler(
        key = CoroutineExceptionHandler.Key,
        viewModel = this,
    )

    fun selectFormularangebot(basisReiseAngebot: BasisReiseAngebot) {
        launchUniqueJob(
            "selectFormularangebot",
            context = exceptionHandler,
        ) {
            // The helper reports its loading state through the callback. Tracking and the open
            // event follow only after it returns a URL, so a throw skips both.
            val url = formularangebotHelper.fetchFormularangebotUrl(basisReiseAngebot) {
                formularLoading.o(it)
            }

            analyticsWrapper.trackActionWithDefaults(
                Screen.DALLATO,
                AnalyticsEvent.FORMULAR_ABSPRUNG,
            )

            titleText.o(UiEvent.OpenFormularangebotUrl(url))
        }
    }

    override fun refresh() {
        viewState.o(ShowAngebotDetails(uiModel, true))
    }

    /**
     * Connection errors are treated as recoverable and only dismiss the dialog; any other error
     * ends the booking flow.
     */
    override fun handleEvent(error: ErrorDialogState) {
        Timber.Forest.i("Button pressed for system error %s", error)
        if (error is ErrorDialogState.ConnectionError) {
            titleText.o(UiEvent.PopSystemError)
        } else {
            titleText.o(UiEvent.FinishWeldeRen)
        }
    }

    /**
     * The abo booking starts only when the position's aboDaten uses the DIABOLI booking path and
     * carries aboInfo. Otherwise the screen navigates to the chosen offer.
     */
    override fun navigateBack() {
        val aboDaten = weldeRenRepository.angebotsPosition
            .aboDaten
            ?.takeIf { it.aboBuchungsstrecke == AboBuchungsstrecke.DIABOLI }
        val aboInfo = aboDaten?.aboInfo
        if (aboInfo == null) {
            titleText.o(UiEvent.NavigateToGewaehltesAngebot)
        } else {
            startAboBooking(aboInfo)
        }
    }

    /**
     * With a null position, or one without the login-and-refresh flag, the offer is reopened. A
     * flagged position instead asks for a password reload or a login decision, depending on the
     * current login.
     */
    override fun retry() {
        launchUniqueJob("onAngebotSelected") {
            val position = weldeRenRepository.angebotsPosition
            if (position == null || !position.hasLoginUndRefreshFlag()) {

                // selectFormularangebot returns Unit, which is non-null, so navigateBack runs only
                // when the position or its formularangebotBasis is null.
                position?.formularangebotBasis
                    ?.let { selectFormularangebot(it) }
                    ?: navigateBack()
            } else {
                titleText.o(
                    if (checkUserLoggedIn()) UiEvent.ConfirmPasswordForReload
                    else UiEvent.NavigateToLoginDecisionForRecon
                )
            }
        }
    }
}
