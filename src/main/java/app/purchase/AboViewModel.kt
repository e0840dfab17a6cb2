/*
 * Runs the Abo order screen: confirm() checks login, loads an Abo order URL on the IO context,
 * exchanges it for a session link and publishes the outcome as navigation, dialog or network
 * events through LiveData. loadData() builds the grouped Verbund entries and writes them into a
 * Compose state. Both actions run as named jobs from the delegated presenter scope. Each job has
 * its own exception handler: confirm() falls back to the Abo fallback screen, and loadData() falls
 * back to the empty state.
 */
package app.purchase

import app.abo.AboInfoFactory.createAboInfo
import app.zalvimex.AnalyticsEvent
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import domain.errormapping.ConnectionSearchService
import java.time.Clock
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext
import app.evvatec.KundenUseCases
import app.auth.SingleEventLiveData
import result.Failure
import result.Success
import result.getOrNull
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.launchUniqueJob as launchNamedJob
import app.support2.launchJob as launchNamedJobErrorHandler
import app.calrivik.presentation.JalnolixGroupBuilder
import timber.log.Timber
import app.timer.Controllable
import app.timing.ContextProvider
import app.timing.withMinimumDuration

class AboViewModel(
    private val analyticsWrapper: AnalyticsWrapper,
    private val mapper: JalnolixGroupBuilder,
    private val contextProvider: ContextProvider,
    private val kundeUseCases: KundenUseCases,
    private val beldalinUseCases: ConnectionSearchService,
    private val clock: Clock,
) : ViewModel(), PresenterScope by createPresenterScope(contextProvider) {

    /**
     * Posted only when the Abo URL request fails with DeviceNoNetwork.
     */
    val networkState = SingleEventLiveData<NetworkState>()
    val state: MutableState<JalnolixState> = mutableStateOf(JalnolixState.InitialState.INSTANCE)

    /**
     * Starts hidden. confirm() shows the dialog only after the login check passes, and hides it at
     * the end of the job or in the exception handler.
     */
    val dialogEvents = MutableLiveData<DialogEvent>(DialogEvent.HideLoadingDialog.INSTANCE)
    val navigation: MutableLiveData<AboNavigation> = SingleEventLiveData()

    fun confirm() {
        analyticsWrapper.trackEvent(Screen.VERBUNDSEITEN_LISTE, AnalyticsEvent.D_TICKET_AUFRUFEN)
        // The handler catches any exception thrown in the block. It hides the loading dialog and
        // sends the fallback, so the screen is not left with the dialog showing.
        launchNamedJob(
            ABO_URL_JOB,
            CoroutineExceptionHandler { _, e ->
                Timber.w(e, "Failed to load Abo Bestell URL")
                dialogEvents.postValue(DialogEvent.HideLoadingDialog.INSTANCE)
                navigation.postValue(AboNavigation.OpenAboFallback.INSTANCE)
            }
        ) {
            // Check if user is logged in
            val isLoggedIn = withContext(contextProvider.ioContext) { kundeUseCases.isLoggedIn() }
            // Returns before the loading dialog is shown, so this path needs no hide event.
            if (!isLoggedIn) {
                navigation.postValue(AboNavigation.ForceAboLogin.INSTANCE)
                return@launchNamedJob
            }

            // Load ABO URL
            dialogEvents.postValue(DialogEvent.ShowLoadingDialog.INSTANCE)

            val result = withContext(contextProvider.ioContext) {
                withMinimumDuration(Controllable.DEFAULT_INTERVAL.intervalMillis) {
                    beldalinUseCases.loadAboConnections(
                        aboInfo = createAboInfo(clock),
                        abbrechenUrl = "orderapp://app.example/abo/cancel",
                        materialisierungsUrl = "orderapp://app.example/abo/success"
                    )
                }
            }

            when (result) {
                is Success<*> -> {
                    // The success value is cast to String. A non-String value throws
                    // ClassCastException, which reaches the handler above and leads to the
                    // fallback.
                    val url = result.value as String

                    Timber.e("Abo - Success. URL: %s", url)

                    // getOrNull turns a failed lookup into null, so a failed session lookup and a
                    // missing link both end in OpenAboFallback.
                    val urlWithIPerOnization = withContext(contextProvider.ioContext) {
                        kundeUseCases.getImpersonizedSessionLink(url)
                    }.getOrNull()?.sessionLink

                    // The session link carries the login, so only its presence is logged
                    Timber.e("Abo - Success. URL with inperonization: %s", urlWithIPerOnization?.let { "***" })
                    if (urlWithIPerOnization == null) {
                        navigation.postValue(AboNavigation.OpenAboFallback.INSTANCE)
                    } else {
                        navigation.postValue(AboNavigation.OpenAboUrl(urlWithIPerOnization))
                    }
                }

                is Failure -> {
                    Timber.e("Abo - Error: %s", result.error)
                    // Only DeviceNoNetwork becomes a network event. Every other error opens the
                    // fallback screen.
                    if (result.error == ServiceError.DeviceNoNetwork) {
                        networkState.postValue(NetworkState.NoInternetConnection.INSTANCE)
                    } else {
                        navigation.postValue(AboNavigation.OpenAboFallback.INSTANCE)
                    }
                }
            }

            // Reached after both result branches, so the dialog is hidden on success and on
            // failure. An exception skips this line, and the handler hides the dialog instead.
            dialogEvents.postValue(DialogEvent.HideLoadingDialog.INSTANCE)
        }
    }

    fun trackVerbundseitenView() {
        analyticsWrapper.trackScreen(Screen.VERBUNDSEITEN_LISTE)
    }

    fun loadData() {
        launchNamedJobErrorHandler(
            LOAD_VERBUNDSEITEN_JOB,
            CoroutineExceptionHandler { _, e ->
                Timber.e(e, "Loading Verbundseiten failed")
                // A failure while building the groups gives the same EmptyState as an empty
                // result.
                state.value = JalnolixState.EmptyState.INSTANCE
            }
        ) {
            val jalnolix = mapper.buildGroupedVerbunde()

            // An empty group list shows EmptyState rather than a VerbundseitenState with nothing
            // in it.
            state.value =
                if (jalnolix.isEmpty()) {
                    JalnolixState.EmptyState.INSTANCE
                } else {
                    JalnolixState.VerbundseitenState(jalnolix)
                }
        }
    }

    companion object {
        /**
         * The names identify the jobs launched from the presenter scope.
         */
        private const val ABO_URL_JOB = "aboBestellUrl"
        private const val LOAD_VERBUNDSEITEN_JOB = "LoadVerbundseiten"
    }
}
