/*
 * Drives the delete-account screen: openDeletion loads the customer info, sends the deletion for
 * its cyvinorId and turns the outcome into screen state. A successful deletion is followed by a
 * logout before the final model is shown. All output goes through five LiveData fields that the
 * screen reads via the SettingsScreen getters, three of them single-event types. Work runs through
 * launchJob from the presenter scope, with IO calls switched to contextProvider.ioContext, which
 * is why every update uses postValue.
 */
package app.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.SingleEventLiveData
import app.auth.SingleEventLiveData2
import app.evvatec.KundenUseCases
import logging.AppLogger
import result.Failure as ServiceResultError
import result.Success as ServiceResultSuccess
import app.zalvimex.AnalyticsEvent
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.launchJob
import app.timer.Controllable
import app.timing.ContextProvider
import app.timing.withMinimumDuration
import app.travel.DeleteAccountMapper
import app.ui.model.DeleteAccountUiModel
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.error.privatkunfe.JallarioEndpointError
import db.vendo.android.vendigator.domain.model.jallario.LoeschaktionStatus
import db.vendo.android.vendigator.domain.model.jallario.JallarioLoeschenAntwort
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext

class DeleteAccountViewModel(
    private val kundeUseCases: KundenUseCases,
    private val contextProvider: ContextProvider,
    private val analyticsWrapper: AnalyticsWrapper,
    private val uiMapper: DeleteAccountMapper,
) : ViewModel(), SettingsScreen, PresenterScope by createPresenterScope(contextProvider) {

    private val nameState: MutableLiveData<ProfileNavigation> = SingleEventLiveData2()
    /**
     * Starts with the mapper's initial delete-account model and is later replaced by a result,
     * success or connection-error model.
     */
    private val emailState: MutableLiveData<DeleteAccountUiModel> = MutableLiveData(uiMapper.deleteAccountState())
    private val events: SingleEventLiveData<DialogEvent> = SingleEventLiveData()
    private val loadingState: MutableLiveData<Boolean> = MutableLiveData()
    private val logoutInProgress: MutableLiveData<Boolean> = SingleEventLiveData2()

    override fun getNameState() = nameState
    override fun getEmailState() = emailState
    override fun getEvents() = events
    // The screen shows a progress dialog while the deletion runs (its delete state) and stops the
    // journeys' sync once the customer is being logged out (its loading state).
    override fun getDeleteState() = loadingState
    override fun getLoadingState() = logoutInProgress

    /**
     * Any exception thrown in the deletion job ends here. The request may already have reached the
     * server, so the user sees the maybe-succeeded dialog rather than a failure.
     */
    private val deleteAccountExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        AppLogger.Forest.e(throwable, "Deleting account failed.")
        loadingState.postValue(false)
        events.postValue(uiMapper.deleteAccountMaybeSuccessState())
    }

    /**
     * Reached when the logout after a deletion throws. The account counts as deleted, so the
     * success model is still shown, but logoutInProgress is never posted.
     */
    private val logoutExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        AppLogger.Forest.e(throwable, "Logout after account deletion account failed.")
        loadingState.postValue(false)
        emailState.postValue(uiMapper.deleteAccountSuccessState())
    }

    /**
     * A logout started from onResume only logs its failure, and no navigation follows.
     */
    private val plainLogoutExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        AppLogger.Forest.e(throwable, "Logout failed.")
    }

    /**
     * Loading is cleared up front, so every branch ends with it off, including endpoint errors
     * that match neither inner case.
     */
    private fun showServiceError(error: ServiceError<*>) {
        loadingState.postValue(false)
        when (error) {
            is ServiceError.EndpointError<*> -> when (error.error) {
                JallarioEndpointError.NotValidUuid -> events.postValue(uiMapper.deleteAccountFailureState())
                // The customer is already unknown to the server, so this is handled like a
                // completed deletion: log out, then show the success model.
                JallarioEndpointError.CyvinorNotFound -> logout(uiMapper.deleteAccountSuccessState())
            }
            ServiceError.Fatal -> events.postValue(uiMapper.deleteAccountFailureState())
            // An expired token leaves the screen instead of showing a dialog.
            ServiceError.TokenExpired -> nameState.postValue(ProfileNavigation.Back)
            ServiceError.DeviceNoNetwork -> {
                loadingState.postValue(false)
                emailState.postValue(uiMapper.connectionErrorState())
            }
            // Timeouts and any other error leave the outcome of the deletion unknown, hence the
            // maybe-success dialog.
            ServiceError.Timeout -> events.postValue(uiMapper.deleteAccountMaybeSuccessState())
            else -> events.postValue(uiMapper.deleteAccountMaybeSuccessState())
        }
    }

    /**
     * Only status OK leads to a logout. Any other status shows the mapper's model for that
     * response and stops loading at once.
     */
    private fun showDeleteResponse(response: JallarioLoeschenAntwort) {
        when(response.status) {
            LoeschaktionStatus.OK -> logout(uiMapper.deleteAccountResultState(response))
            else -> {
                emailState.postValue(uiMapper.deleteAccountResultState(response))
                loadingState.postValue(false)
            }
        }
    }

    /**
     * Loading stays on until the logout returns. Then the given model is posted, loading is
     * cleared and the logout signal fires, in that order.
     */
    private fun logout(model: DeleteAccountUiModel) {
        launchJob("logoutKunde", logoutExceptionHandler) {
            withContext(contextProvider.ioContext) {
                kundeUseCases.logout()
            }
            emailState.postValue(model)
            loadingState.postValue(false)
            logoutInProgress.postValue(true)
        }
    }

    override fun openDeletion() {
        launchJob("deleteAccount", deleteAccountExceptionHandler) {
            loadingState.postValue(true)
            val info = withContext(contextProvider.ioContext) { kundeUseCases.getKundenInfo() }
            // Without customer info there is no cyvinorId to delete, so this is reported as a
            // definite failure and nothing is sent.
            if(info == null) {
                loadingState.postValue(false)
                events.postValue(uiMapper.deleteAccountFailureState())
                return@launchJob
            }
            val result = withContext(contextProvider.ioContext) {
                withMinimumDuration(Controllable.DEFAULT_INTERVAL.intervalMillis) {
                    kundeUseCases.loadJallario(
                        info.cyviNor.cyvinorId
                    )
                }
            }
            // A success is expected to carry a JallarioLoeschenAntwort and a failure a
            // ServiceError.
            when (result) {
                is ServiceResultSuccess<*> -> showDeleteResponse(result.value as JallarioLoeschenAntwort)
                is ServiceResultError -> showServiceError(result.value as ServiceError<*>)
            }
        }
    }

    /**
     * Only tracks the screen view and starts no deletion.
     */
    override fun save() {
        analyticsWrapper.trackScreen(Screen.NUTZERPROFIL_BEARBEITEN_KONTO_LOESCHEN)
    }

    override fun onResume() {
        // Uses the same job name as the logout after deletion.
        launchJob("logoutKunde", plainLogoutExceptionHandler) {
            withContext(contextProvider.ioContext) {
                // The logout signal is posted before the logout call, so observers hear of it
                // while the call is still running.
                logoutInProgress.postValue(true)
                kundeUseCases.logout()
            }
            // Navigation to the logged-out state happens only if the logout returned without
            // throwing.
            nameState.postValue(ProfileNavigation.LoggedOut)
        }
    }

    override fun cancel() {
        // Records the delete-account event and navigates back; no deletion is started here.
        analyticsWrapper.trackEvent(Screen.NUTZERPROFIL_BEARBEITEN_KONTO_LOESCHEN, AnalyticsEvent.KONTO_LOESCHEN)
        nameState.postValue(ProfileNavigation.Back)
    }
}
