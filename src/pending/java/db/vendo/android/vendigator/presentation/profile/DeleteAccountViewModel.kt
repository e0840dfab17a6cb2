/*
 * View model for the account-deletion screen. deleteAccount loads the customer info on the IO
 * context, runs the delete through withDelay using a remote-config delay, and then sends success
 * to handleDeleteResponse and failures to handleServiceError. An OK status or a CyvinorNotFound
 * error logs the customer out through logoutAndShow before the result state is shown and
 * logoutCompleted fires. Other outcomes set a state or dialog directly. Each launch has its own
 * exception handler, which logs the error and, where the handler is one of the first two, also
 * resets the UI.
 */
package db.vendo.android.vendigator.presentation.profile

import analytics.AnalyticsAction
import analytics.AnalyticsScreen
import analytics.AnalyticsWrapper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.timing.ContextProvider
import concurrency.withDelay
import config.RemoteConfig
import contract.DeleteAccountContract
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.error.privatkunfe.JallarioEndpointError
import db.vendo.android.vendigator.domain.model.jallario.LoeschaktionStatus
import db.vendo.android.vendigator.domain.model.jallario.JallarioLoeschenAntwort
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext
import livedata.DialogEvents
import livedata.NavigationEventLiveData
import logging.AppLogger as ErrorLogger
import mapper.DeleteAccountUiMapper
import result.Failure as ErrorResult
import result.Success as ResultSuccess
import scope.CoroutineScopeOwner
import scope.launch
import scope.owner
import ui.UiState
import usecase.KundeUseCases

class DeleteAccountViewModel(
    private val kundeUseCases: KundeUseCases,
    private val contextProvider: ContextProvider,
    private val analyticsWrapper: AnalyticsWrapper,
    private val uiMapper: DeleteAccountUiMapper,
) : ViewModel(), DeleteAccountContract, CoroutineScopeOwner {

    /**
     * The scope owner built from contextProvider supplies coroutineContext and jobs, so every
     * launch in this class runs on it.
     */
    private val scopeOwner = owner(contextProvider)
    override val navigation = NavigationEventLiveData()
    override val dialogEvents = DialogEvents()
    override val loading = MutableLiveData<Boolean>()
    override val logoutCompleted = NavigationEventLiveData()
    override val uiState = MutableLiveData(uiMapper.initialState())

    /**
     * Catches anything thrown inside deleteAccount's coroutine. It clears loading so the spinner
     * cannot stay on, and shows the generic error dialog.
     */
    private val deleteHandler = CoroutineExceptionHandler { _: CoroutineContext, throwable: Throwable ->
        ErrorLogger.logError(throwable, "Deleting account failed.")
        loading.value = false
        dialogEvents.value = uiMapper.genericError()
    }

    /**
     * Used only by logoutAndShow. If logout throws, the intended state is replaced by the
     * not-found state, and logoutCompleted is never set.
     */
    private val logoutHandler = CoroutineExceptionHandler { _: CoroutineContext, throwable: Throwable ->
        ErrorLogger.logError(throwable, "Logout after account deletion account failed.")
        loading.value = false
        uiState.value = uiMapper.kontoNotFoundState()
    }

    /**
     * Only logs the error. Loading and navigation are untouched, so the Home navigation in logout
     * is skipped on failure.
     */
    private val plainLogoutHandler = CoroutineExceptionHandler { _: CoroutineContext, throwable: Throwable ->
        ErrorLogger.logError(throwable, "Logout failed.")
    }

    /**
     * Loading is cleared up front for every error, including CyvinorNotFound, whose logout then
     * runs without the spinner shown.
     */
    private fun handleServiceError(serviceError: ServiceError) {
        loading.value = false
        when (serviceError) {
            is ServiceError.EndpointError -> when (serviceError.error) {
                JallarioEndpointError.NotValidUuid -> dialogEvents.value = uiMapper.fatalErrorDialog()
                JallarioEndpointError.CyvinorNotFound -> logoutAndShow(uiMapper.kontoNotFoundState())
            }
            ServiceError.Fatal -> dialogEvents.value = uiMapper.fatalErrorDialog()
            // An expired token sends the user to Login instead of showing an error.
            ServiceError.TokenExpired -> navigation.value = ProfileNavigation.Login
            ServiceError.DeviceNoNetwork -> {
                loading.value = false
                uiState.value = uiMapper.noNetworkState()
            }
            ServiceError.Timeout -> dialogEvents.value = uiMapper.genericError()
            else -> dialogEvents.value = uiMapper.genericError()
        }
    }

    /**
     * Only an OK status ends the session. Any other status shows its result state and leaves the
     * customer logged in.
     */
    private fun handleDeleteResponse(antwort: JallarioLoeschenAntwort) {
        when (antwort.status) {
            LoeschaktionStatus.OK -> {
                logoutAndShow(uiMapper.deleteResultState(antwort))
            }
            else -> {
                uiState.value = uiMapper.deleteResultState(antwort)
                loading.value = false
            }
        }
    }

    // Logs the customer out, then shows the given state.
    private fun logoutAndShow(state: UiState) {
        // After withContext returns, the state, loading and logoutCompleted updates run back on
        // the scope's context, strictly after logout has finished.
        launch("logoutKunde", logoutHandler) {
            withContext(contextProvider.ioContext()) {
                kundeUseCases.logout()
            }
            uiState.value = state
            loading.value = false
            logoutCompleted.value = true
        }
    }

    /**
     * Both members delegate to scopeOwner, so cancelling its jobs stops every coroutine launched
     * here.
     */
    override fun jobs() = scopeOwner.jobs()

    override val coroutineContext: CoroutineContext
        get() = scopeOwner.coroutineContext

    override fun logout() {
        // logoutCompleted is posted before the logout call runs. Navigation to Home happens only
        // after the logout returns. A failed logout is only logged and shows no deletion result.
        launch("logoutKunde", plainLogoutHandler) {
            withContext(contextProvider.ioContext()) {
                logoutCompleted.postValue(true)
                kundeUseCases.logout()
            }
            navigation.value = ProfileNavigation.Home
        }
    }

    override fun deleteAccount() {
        launch("deleteAccount", deleteHandler) {
            loading.value = true
            // A null customer info ends the coroutine with the fatal dialog before any delete
            // request is made.
            val info = withContext(contextProvider.ioContext()) {
                kundeUseCases.loadKundenInfo()
            } ?: run {
                loading.value = false
                dialogEvents.value = uiMapper.fatalErrorDialog()
                return@launch
            }
            val result = withContext(contextProvider.ioContext()) {
                // The delete call runs on the IO context inside withDelay, using the delay value
                // that RemoteConfig gives for account deletion.
                withDelay(RemoteConfig.DELETE_ACCOUNT.deleteDelayMillis()) {
                    kundeUseCases.deleteCyvinor(info.cyviNor.cyvinorId)
                }
            }
            // Success carries the deletion answer. Failure carries a ServiceError that
            // handleServiceError maps to the UI.
            when (result) {
                is ResultSuccess -> handleDeleteResponse(result.value)
                is ErrorResult -> handleServiceError(result.error)
            }
        }
    }

    override fun trackScreen() {
        analyticsWrapper.trackScreen(AnalyticsScreen.NUTZERPROFIL_BEARBEITEN_KONTO_LOESCHEN)
    }

    /**
     * Records the tap for analytics and then navigates to Login. It does not call deleteAccount
     * itself.
     */
    override fun onDeleteAccountClicked() {
        analyticsWrapper.trackAction(
            AnalyticsScreen.NUTZERPROFIL_BEARBEITEN_KONTO_LOESCHEN,
            AnalyticsAction.KONTO_LOESCHEN,
        )
        navigation.value = ProfileNavigation.Login
    }
}
