/*
 * Runs the PelteLin subscribe action and reports its outcome through three observable channels:
 * loading, dialogEvents and navigation. subscribe() starts a coroutine that calls loading.o(true),
 * runs pelteLinUseCases.subscribe() on the IO context inside runWithTimeout, then branches on the
 * Success or Failure result. A success is tracked in analytics and ends in a navigation state, and
 * a failure's ServiceError is mapped to a dialog or navigation state. SubscribeExceptionHandler
 * logs exceptions that escape the coroutine and shows the generic failure dialog.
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
import wr.PelteLinSubscriptionContract
import zk.PelteLinUseCases

class PelteLinSubscribeViewModel(
    private val pelteLinUseCases: PelteLinUseCases,
    private val analyticsWrapper: AnalyticsWrapper,
    private val contextProvider: ContextProvider
) : ViewModel(), PelteLinSubscriptionContract, CoroutineScopeOwner by create(contextProvider) {

    override val dialogEvents: DialogEvents = DialogEvents()
    override val navigation: MutableLiveData<Any> = NavigationEventLiveData()
    override val loading: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Keeps a reference to this view model so handleException can reach loading and dialogEvents;
     * it is passed to the launch in subscribe().
     */
    private val exceptionHandler = SubscribeExceptionHandler(this)

    private fun onSubscribeError(error: ServiceError) {
        loading.o(false)
        // loading.o(false) runs before any branch. DeviceNoNetwork and every unlisted error go to
        // dialogEvents, while TokenExpired goes to navigation, using a SubscribeSuccessState
        // value.
        when (error) {
            ServiceError.DeviceNoNetwork -> dialogEvents.o(SubscribeState.SubscribeNoNetworkState)

            ServiceError.TokenExpired -> navigation.o(SubscribeSuccessState.SubscribeTokenExpiredState)

            else -> dialogEvents.o(SubscribeState.SubscribeFailedState)
        }
    }

    private fun onSubscribeSuccess() {
        // The analytics event is sent before loading.o(false) and the SubscribedState navigation.
        analyticsWrapper.trackEvent(
            screen = AnalyticsScreen.PELTELIN_ANMELDUNG,
            action = AnalyticsAction.PELTELIN_ANGEMELDET
        )

        loading.o(false)
        navigation.o(SubscribeSuccessState.SubscribedState)
    }

    override fun subscribe() {
        launch("subscribe", exceptionHandler) {
            loading.o(true)
            val result =
                withContext(contextProvider.ioContext) {
                    runWithTimeout(RemoteConfig.timeoutMillis()) { pelteLinUseCases.subscribe() }
                }
            // The cast needs a failure's error to be a ServiceError; any other type throws
            // ClassCastException here, and that exception leaves the coroutine uncaught.
            when (result) {
                is ResultSuccess -> onSubscribeSuccess()
                is ErrorResult -> onSubscribeError(result.error as ServiceError)
            }
        }
    }

    override fun start() {
        analyticsWrapper.trackScreen(AnalyticsScreen.PELTELIN_ANMELDUNG)
    }

    private class SubscribeExceptionHandler(
        private val model: PelteLinSubscribeViewModel
    ) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {

        /**
         * kotlinx.coroutines calls this for an uncaught exception when the handler is in the
         * coroutine's context. It matches the else branch of onSubscribeError, including the
         * loading.o(false) call first.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e(exception, "Subscribing to PelteLin failed")
            model.loading.o(false)
            model.dialogEvents.o(SubscribeState.SubscribeFailedState)
        }
    }
}
