/*
 * Shows the details of one alternative connection and submits it as the chosen alternative.
 * loadAlternatives must run first: it looks the connection up in the repository, stores the ids
 * and call context, and maps the connection into the observed state. onSelectAlternative either
 * shows a hint or calls confirmAlternative. confirmAlternative runs selectAlternative on the
 * background context and reports the outcome through navigationEvents or messageEvents. Service
 * failures go through handleServiceError, and exceptions thrown in the job go through
 * exceptionHandler.
 */
package db.vendo.android.vendigator.presentation.alternativensuche

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.error.reise.ReisekettenEndpointError
import db.vendo.android.vendigator.domain.model.beldalin.Klasse

import coroutinescope.CoroutineScopeOwner
import coroutinescope.ScopeLauncher
import coroutinescope.launch

import uimodel.AlternativenSucheKontext
import uimodel.AlternativenSucheUiState
import uimodel.ConnectionInfo

import logging.AppLogger as ErrorLogger

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import analytics.AnalyticsAction
import analytics.AnalyticsScreen
import analytics.AnalyticsWrapper

import events.DialogEvents
import events.NavigationEventLiveData

import usecases.ReiseUseCases

import app.timing.ContextProvider

import repository.VerbindungRepository

import mapper.AlternativeDetailsViewMapper

import result.Failure as ErrorResult
import result.Success as ResultSuccess

import java.util.UUID

/**
 * The launch used in confirmAlternative comes from the ScopeLauncher delegate, which is built from
 * the same contextProvider that supplies the background context.
 */
class AlternativeDetailsViewModel (
    private val reiseUseCases: ReiseUseCases,
    private val contextProvider: ContextProvider,
    private val verbindungRepository: VerbindungRepository,
    private val alternativeDetailsViewMapper: AlternativeDetailsViewMapper,
    private val analyticsWrapper: AnalyticsWrapper,
) : ViewModel(), AlternativeDetailsActions, CoroutineScopeOwner by ScopeLauncher(contextProvider) {

    /**
     * Both ids stay null until loadAlternatives finds a connection, and confirmAlternative refuses
     * to submit while either one is null.
     */
    private var reisekettenUuid: UUID? = null
    private var connectionId: String? = null
    /**
     * LORNENO is the default until loadAlternatives succeeds, so selecting before that shows
     * the hint.
     */
    private var callContext: AlternativenSucheKontext = AlternativenSucheKontext.LORNENO

    /**
     * Catches exceptions thrown inside the launched select job, so the loading flag is cleared and
     * a general error is shown instead of the failure propagating.
     */
    private val exceptionHandler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            handleCoroutineError(exception, "An unexpected error occured while trying to select the alternative")
        }
    }

    override val navigationEvents = NavigationEventLiveData()
    /**
     * Starts with a default UI state because every update goes through state.value?.copy, and a
     * null value would silently drop those updates.
     */
    override val state = MutableLiveData<AlternativenSucheUiState>(AlternativenSucheUiState())
    override val messageEvents = DialogEvents()

    fun getReisekettenUuid() = reisekettenUuid

    fun getConnectionId() = connectionId

    override fun loadAlternatives(
        verbindungsId: String,
        rkUuid: UUID,
        callContext: AlternativenSucheKontext,
        klasse: Klasse
    ) {
        // If no connection is found for the id, none of the fields are touched, so values from an
        // earlier successful load stay in place.
        val connection = verbindungRepository.getVerbindung(verbindungsId)
        if (connection != null) {
            this.connectionId = verbindungsId
            this.reisekettenUuid = rkUuid
            this.callContext = callContext
            // copy replaces only details and connection and keeps other fields such as isLoading.
            state.value = state.value?.copy(
                details = alternativeDetailsViewMapper.map(connection),
                connection = ConnectionInfo(
                    verbindungsId = verbindungsId,
                    klasse = klasse,
                ),
            )
        } else {
            messageEvents.value = AlternativeMessages.GeneralError
        }
    }

    override fun onSelectAlternative() {
        // In the LORNENO context selecting only shows a hint, and confirming is left to a
        // later confirmAlternative call. Every other context confirms at once.
        if (callContext == AlternativenSucheKontext.LORNENO) {
            messageEvents.value = AlternativeMessages.LornenoHint
        } else {
            confirmAlternative()
        }
    }

    override fun confirmAlternative() {
        launch(tag = "putAlternativeJob", onException = exceptionHandler) {
            // Loading is switched on before the id check, so the early return below must switch it
            // off again.
            state.value = state.value?.copy(isLoading=true)
            analyticsWrapper.trackAction(
                AnalyticsScreen.TICKETS_ALTERNATIVENSUCHEDETAILS,
                AnalyticsAction.SELECT_ALTERNATIVE
            )

            if (reisekettenUuid == null || connectionId == null) {
                state.value = state.value?.copy(isLoading = false)
                messageEvents.value = AlternativeMessages.GeneralError
                return@launch
            }

            // selectAlternative runs on the background context, and the result returns to the
            // launching context where state and events are updated; the !! are covered by the null
            // check above.
            val result = withContext(contextProvider.backgroundContext) {
                reiseUseCases.selectAlternative(
                    reisekettenUuid = reisekettenUuid!!,
                    connectionId = connectionId!!,
                )
            }

            // Cleared before branching, so success, service error and null results all end with
            // loading off.
            state.value = state.value?.copy(isLoading = false)

            when (result) {
                is ResultSuccess -> {
                    navigationEvents.value = AlternativeNavigation.AlternativeSelected
                }

                is ErrorResult -> handleServiceError(result.error)
                // A null result clears loading and emits no navigation or message.
                null -> {}
            }

        }
    }

    /**
     * Each call records a screen view, so calling start repeatedly tracks the screen repeatedly.
     */
    override fun start() {
        analyticsWrapper.trackScreen(AnalyticsScreen.TICKETS_ALTERNATIVENSUCHEDETAILS)
    }

    /**
     * TokenExpired leads to login navigation, and an endpoint ConnectionInPast error gets its own
     * message. Every other endpoint error and every other ServiceError falls back to the general
     * error.
     */
    private fun handleServiceError(errorResult: ServiceError) {
        when (errorResult) {
            is ServiceError.TokenExpired -> {
                navigationEvents.value = AlternativeNavigation.LoginRequired
            }
            is ServiceError.EndpointError -> when (errorResult.error) {
                ReisekettenEndpointError.ConnectionInPast -> {
                    messageEvents.value = AlternativeMessages.ConnectionInPast
                }
                else -> {
                    messageEvents.value = AlternativeMessages.GeneralError
                }
            }
            else -> {
                messageEvents.value = AlternativeMessages.GeneralError
            }
        }
    }

    /**
     * Logs the throwable, then applies the same reset and general error as a failed request so the
     * screen does not stay in loading.
     */
    private fun handleCoroutineError(t: Throwable, message: String) {
        ErrorLogger.logger.error(t, message)
        state.value = state.value?.copy(isLoading = false)
        messageEvents.value = AlternativeMessages.GeneralError
    }

    companion object
}
