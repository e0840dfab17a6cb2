/*
 * Runs one repository call when showLoading is invoked and turns its outcome into LiveData the
 * screen observes: a Boolean loading flag, one-shot error events from getRepository and one-shot
 * navigation events from getContent. The call is launched through launchUniqueJob in the presenter
 * scope, moved to the background context and wrapped in withMinimumDuration. Its Success or
 * Failure result is then mapped back on the launching context. Exceptions thrown in the job go to
 * a separate handler that logs them. The success, failure and exception paths each set loading to
 * false before emitting their event.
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

class PelteLinSubscribeViewModel(
    private val pelteLinUseCases: PelteLinRepository,
    private val analyticsWrapper: AnalyticsWrapper,
    private val contextProvider: ContextProvider
): PasswordSetPelteLinViewModel, ViewModel(), PresenterScope by createPresenterScope(contextProvider) {

// Error events
    private val errorEvent = SingleEventLiveData<ConfirmPasswordErrorEvent>()

    override fun getRepository(): SingleEventLiveData<ConfirmPasswordErrorEvent> = errorEvent
// Navigation events
    private val navigationEvent: MutableLiveData<ConfirmPasswordInfoEvent> = SingleEventLiveData2()

    override fun getContent(): MutableLiveData<ConfirmPasswordInfoEvent> = navigationEvent
// Loading
    private val loading = MutableLiveData<Boolean>()

    override fun getNavigationEvents(): MutableLiveData<Boolean> = loading

// Error handling
    private fun handleError(error: ServiceError<*>) {
        // Loading is cleared before the event is set, so observers see the spinner stop first.
        loading.setValue(false)
        when (error) {
            ServiceError.DeviceNoNetwork -> getRepository().setValue(ConfirmPasswordErrorEvent.ConnectivityError.INSTANCE)
            // An expired token is treated as navigation to ConfirmPassword, not as an error; no
            // network gets its own error, and any other ServiceError falls back to SystemError.
            ServiceError.TokenExpired -> getContent().setValue(ConfirmPasswordInfoEvent.ConfirmPassword.INSTANCE)
            else -> getRepository().setValue(ConfirmPasswordErrorEvent.SystemError.INSTANCE)
        }
    }

    private fun onSubscribeSucceeded() {
        analyticsWrapper.trackEvent(Screen.PELTELIN_ANMELDUNG, AnalyticsEvent.PELTELIN_ANGEMELDET)
        loading.setValue(false)
        getContent().setValue(ConfirmPasswordInfoEvent.BackToInfo.INSTANCE)
    }

    /**
     * Handles exceptions thrown inside the launched job, not Failure results, and always reports
     * them as the generic SystemError.
     */
    private val exceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
        
// Exception handlers 
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            timber.log.Timber.Forest.e(exception, "Subscribing to PelteLin failed")
            loading.setValue(false)
            getRepository().setValue(ConfirmPasswordErrorEvent.SystemError.INSTANCE)
        }
    }

// Subscription logic
    override fun showLoading() {
        // The fixed key "subscribe" and exceptionHandler go to launchUniqueJob, and loading
        // becomes true only once the block runs.
        launchUniqueJob("subscribe", exceptionHandler) {
            loading.setValue(true)
            val result = withContext(contextProvider.backgroundContext) {
                // Controllable.DEFAULT_INTERVAL.intervalMillis is passed as the minimum duration
                // for fetchKonto.
                withMinimumDuration(Controllable.DEFAULT_INTERVAL.intervalMillis) {
                    pelteLinUseCases.fetchKonto()
                }
            }
            // After withContext returns, Success tracks PELTELIN_ANGEMELDET and navigates
            // BackToInfo, while Failure's error is cast to ServiceError and mapped by handleError.
            when (result) {
                is result.Success -> onSubscribeSucceeded()
                is result.Failure -> handleError(result.error as ServiceError<*>)
            }
        }
    }

    override fun start() {
        // Only records the screen view; the call itself starts in showLoading.
        analyticsWrapper.trackScreen(Screen.PELTELIN_ANMELDUNG)
    }
}
