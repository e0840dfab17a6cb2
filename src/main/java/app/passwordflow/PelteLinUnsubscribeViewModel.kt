/*
 * Runs one repository call when showConfirmation is invoked and exposes its progress and outcome
 * as LiveData: a Boolean loading flag, one-shot error content from getRepository and one-shot
 * navigation content from getContent. The job is started with launchUniqueJob under the key
 * "unsubscribe". Inside it, fetchBookings runs on the background context with a minimum duration.
 * The result is mapped back on the launching context, and thrown exceptions are routed to a
 * logging handler. Success, Failure and exception paths each reset loading to false before setting
 * their event.
 */
package app.passwordflow

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.SingleEventLiveData
import app.auth.SingleEventLiveData2
import app.briroto.PelteLinRepository
import app.zalvimex.AnalyticsEvent
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.launchUniqueJob
import app.timer.Controllable
import app.timing.ContextProvider
import app.timing.withMinimumDuration
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext

class PelteLinUnsubscribeViewModel(
    private val pelteLinUseCases: PelteLinRepository,
    private val analyticsWrapper: AnalyticsWrapper,
    private val contextProvider: ContextProvider
): PersonalDataViewModel, ViewModel(), PresenterScope by createPresenterScope(contextProvider) {

// Error events
    private val errorEvent = SingleEventLiveData<ConfirmPasswordErrorContent>()

    override fun getRepository(): SingleEventLiveData<ConfirmPasswordErrorContent> = errorEvent
// Navigation events
    private val navigationEvent: MutableLiveData<ConfirmPasswordInfoContent> = SingleEventLiveData2()

    override fun getContent(): MutableLiveData<ConfirmPasswordInfoContent> = navigationEvent
// Loading
    private val loading = MutableLiveData<Boolean>()

    override fun getNavigationEvents(): MutableLiveData<Boolean> = loading

// Error handling
    private fun handleError(error: ServiceError<*>) {
        // Loading goes false first so any observer reacting to the event sees an idle screen.
        loading.setValue(false)
        when (error) {
            ServiceError.DeviceNoNetwork -> getRepository().setValue(ConfirmPasswordErrorContent.ContentConnectivityError.INSTANCE)
            // TokenExpired leads to ContentConfirmPassword navigation rather than an error
            // message; DeviceNoNetwork maps to ContentConnectivityError and every other
            // ServiceError to ContentSystemError.
            ServiceError.TokenExpired -> getContent().setValue(ConfirmPasswordInfoContent.ContentConfirmPassword.INSTANCE)
            else -> getRepository().setValue(ConfirmPasswordErrorContent.ContentSystemError.INSTANCE)
        }
    }

    /**
     * Tracks PELTELIN_ABGEMELDET on the PELTELIN_ABMELDUNG screen, then clears loading and
     * navigates ContentBackToInfo.
     */
    private fun onUnsubscribeSucceeded() {
        analyticsWrapper.trackEvent(Screen.PELTELIN_ABMELDUNG, AnalyticsEvent.PELTELIN_ABGEMELDET)
        loading.setValue(false)
        getContent().setValue(ConfirmPasswordInfoContent.ContentBackToInfo.INSTANCE)
    }

    /**
     * Receives exceptions thrown by the launched job, as opposed to Failure results, logs them
     * with Timber and shows ContentSystemError.
     */
    private val exceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
        
// Exception handlers 
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            timber.log.Timber.Forest.e(exception, "Unsubscribing to PelteLin failed")
            loading.setValue(false)
            getRepository().setValue(ConfirmPasswordErrorContent.ContentSystemError.INSTANCE)
        }
    }

// Unsubscribe logic
    override fun showConfirmation() {
        // exceptionHandler is handed to launchUniqueJob together with the fixed key, so throws
        // from the block end up there.
        launchUniqueJob("unsubscribe", exceptionHandler) {
            loading.setValue(true)
            val result = withContext(contextProvider.backgroundContext) {
                // The fetch is wrapped with Controllable.DEFAULT_INTERVAL.intervalMillis as its
                // minimum duration.
                withMinimumDuration(Controllable.DEFAULT_INTERVAL.intervalMillis) {
                    pelteLinUseCases.fetchBookings()
                }
            }
            // withContext has returned to the launching context here, so setting LiveData values
            // in the branches happens there; Failure's error is cast to ServiceError before
            // mapping.
            when (result) {
                is result.Success -> onUnsubscribeSucceeded()
                is result.Failure -> handleError(result.error as ServiceError<*>)
            }
        }
    }

    override fun start() {
        // Only tracks the screen view; nothing is fetched until showConfirmation is called.
        analyticsWrapper.trackScreen(Screen.PELTELIN_ABMELDUNG)
    }
}
