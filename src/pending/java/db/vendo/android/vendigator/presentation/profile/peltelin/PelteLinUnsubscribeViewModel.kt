/*
 * Runs the PelteLin unsubscribe action and reports its outcome through loading, dialogEvents and
 * navigation. unsubscribe() launches a coroutine that calls loading.o(true), runs
 * pelteLinUseCases.unsubscribe() on the IO context inside runWithTimeout, and switches on the
 * Success or Failure result. A success records an analytics event and navigates to
 * UnsubscribedState, and a failure's ServiceError picks a dialog or navigation state. Exceptions
 * that escape the coroutine go to UnsubscribeExceptionHandler, which logs them and shows the
 * generic failure dialog.
 */
package db.vendo.android.vendigator.presentation.profile.peltelin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.timing.ContextProvider
import cd.runWithTimeout
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import fc.CoroutineScopeOwner
import fc.create
import fc.launch
import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext
import ld.AnalyticsAction
import ld.AnalyticsScreen
import ld.AnalyticsWrapper
import nh.DialogEvents
import nh.NavigationEventLiveData
import sc.RemoteConfig
import result.Failure as ErrorResult
import result.Success as ResultSuccess
import wr.PelteLinUnsubscriptionContract
import zk.PelteLinUseCases

class PelteLinUnsubscribeViewModel(
    private val pelteLinUseCases: PelteLinUseCases,
    private val analyticsWrapper: AnalyticsWrapper,
    private val contextProvider: ContextProvider
) : ViewModel(), PelteLinUnsubscriptionContract, CoroutineScopeOwner by create(contextProvider) {

    override val dialogEvents: DialogEvents = DialogEvents()
    override val navigation: MutableLiveData<Any> = NavigationEventLiveData()
    override val loading: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Built with this view model so that handleException can reach its loading and dialogEvents;
     * it is handed to the launch in unsubscribe().
     */
    private val exceptionHandler = UnsubscribeExceptionHandler(this)

    private fun onUnsubscribeError(error: ServiceError) {
        loading.o(false)
        // Each path calls loading.o(false) first. TokenExpired is sent to navigation as an
        // UnsubscribeSuccessState value, and DeviceNoNetwork and all other errors are sent to
        // dialogEvents.
        when (error) {
            ServiceError.DeviceNoNetwork -> dialogEvents.o(UnsubscribeState.UnsubscribeNoNetworkState)

            ServiceError.TokenExpired -> navigation.o(UnsubscribeSuccessState.UnsubscribeTokenExpiredState)

            else -> dialogEvents.o(UnsubscribeState.UnsubscribeFailedState)
        }
    }

    private fun onUnsubscribeSuccess() {
        // Tracking comes before loading.o(false) and the UnsubscribedState navigation.
        analyticsWrapper.trackEvent(
            screen = AnalyticsScreen.PELTELIN_ABMELDUNG,
            action = AnalyticsAction.PELTELIN_ABGEMELDET
        )

        loading.o(false)
        navigation.o(UnsubscribeSuccessState.UnsubscribedState)
    }

    override fun unsubscribe() {
        launch("unsubscribe", exceptionHandler) {
            loading.o(true)
            val result =
                withContext(contextProvider.ioContext) {
                    runWithTimeout(RemoteConfig.timeoutMillis()) { pelteLinUseCases.unsubscribe() }
                }
            // A Failure whose error is not a ServiceError makes the cast throw ClassCastException,
            // which then escapes the coroutine as an uncaught exception.
            when (result) {
                is ResultSuccess -> onUnsubscribeSuccess()
                is ErrorResult -> onUnsubscribeError(result.error as ServiceError)
            }
        }
    }

    override fun start() {
        analyticsWrapper.trackScreen(AnalyticsScreen.PELTELIN_ABMELDUNG)
    }

    private class UnsubscribeExceptionHandler(
        private val model: PelteLinUnsubscribeViewModel
    ) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {

        /**
         * kotlinx.coroutines calls this for uncaught exceptions in a coroutine whose context holds
         * the handler. The result matches the else branch of onUnsubscribeError: loading.o(false),
         * then UnsubscribeFailedState.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e(exception, "Unsubscribing to PelteLin failed")
            model.loading.o(false)
            model.dialogEvents.o(UnsubscribeState.UnsubscribeFailedState)
        }
    }
}
