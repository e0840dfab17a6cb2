/*
 * Drives a permission center screen in which the signed-in customer views and changes newsletter
 * and other permissions. start() first shows the stored customer data and then refreshes it.
 * requestPermissionUpdate() sends one subscribe or unsubscribe call and shows the returned data.
 * Unsubscribing from the three known types first asks the user to confirm, and the change is
 * stored so that finish() can send it again without that question. An expired token puts a
 * password-confirmation state into screenState, and handleEvents() turns that state into a
 * re-login. onLoginResult() then repeats the load or the stored change, depending on which state
 * opened the login.
 */
package flow

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import navigation.DeviceAuthIntents
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.SingleEventLiveData
import app.evvatec.KundenUseCases
import logging.AppLogger
import app.raldero.RaldeRoUiModel
import result.Failure
import result.Result
import result.mapSuccess
import result.Success
import app.zalvimex.AnalyticsEvent
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.support2.isJobActive
import app.timer.Controllable
import app.timing.ContextProvider
import app.timing.withMinimumDuration
import app.travel.RaldeRoMapper
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import db.vendo.android.vendigator.domain.model.kunde.PermissionStatus
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RaldeRoViewModel(
    private val coroutineContextProvider: ContextProvider,
    private val kundeUseCases: KundenUseCases,
    private val raldeRoUiMapper: RaldeRoMapper,
    private val analyticsWrapper: AnalyticsWrapper,
) : ViewModel(), FlowView {

    /**
     * Guards start(): while this job is active, a further call only tracks the screen view and
     * loads nothing.
     */
    private var startJob: Job? = null
    /**
     * Guards permission changes: a change requested while an update is running is dropped, not
     * queued.
     */
    private var updateJob: Job? = null

    // Last requested change, repeated by finish()
    private var pendingPermission: Pair<String, Boolean>? = null

    private val raldeRoState = mutableStateOf<RaldeRoUiModel?>(null)
    /**
     * Null until applyRaldeRo has mapped customer data for the first time.
     */
    override val tracker: RaldeRoUiModel? get() = raldeRoState.value
    override fun setRaldeRo(raldeRo: RaldeRoUiModel?) {
        raldeRoState.value = raldeRo
    }

    private val isLoading = mutableStateOf(false)
    /**
     * Returns the loading flag, which is true while a refresh or a permission update is running.
     */
    override val isConnected get() = isLoading.value
    override fun setLoading(loading: Boolean) {
        isLoading.value = loading
    }

    /**
     * Carries the confirmation and error states that requestPermissionUpdate and
     * handleServiceError produce to whoever observes navigator.
     */
    private val events = SingleEventLiveData<UnsubscribeState>()
    override val navigator: SingleEventLiveData<UnsubscribeState> get() = events

    private val screenState = mutableStateOf<PasswordFlowState?>(null)
    override val state: PasswordFlowState? get() = screenState.value
    override fun setScreenState(state: PasswordFlowState?) {
        screenState.value = state
    }

    /**
     * snapshotFlow emits only when the value changes, so resetting to null in handleEvents also
     * lets the same confirmation state be emitted again later.
     */
    override val screenEvents = snapshotFlow { screenState.value }.filterNotNull()

    // The confirmation the login screen was opened for; its result decides what is repeated.
    private var confirming: PasswordFlowState? = null

    /**
     * Must be called with the screen's scope and launchers. Finish closes the screen, and every
     * other state opens re-authentication, whose result is expected back through onLoginResult.
     */
    override fun handleEvents(
        scope: CoroutineScope,
        loginLauncher: ActivityResultLauncher<Intent>,
        activity: Activity,
        settingsLauncher: ActivityResultLauncher<Intent>,
        screenClose: () -> Unit
    ) {
        scope.launch {
            screenEvents.collect { event ->
                // Handled once: the state is cleared so a restarted collection does not repeat it.
                setScreenState(null)
                when (event) {
                    is PasswordFlowState.Finish -> screenClose()
                    else -> {
                        // Stored before the launch so that onLoginResult knows which action to
                        // repeat.
                        confirming = event
                        loginLauncher.launch(DeviceAuthIntents.INSTANCE.createReauthIntent(activity))
                    }
                }
            }
        }
    }

    /**
     * After the password was confirmed, the load (ConfirmPasswordStart) or the pending permission
     * change (ConfirmPasswordPermission) is repeated; a cancelled confirmation keeps the shown state.
     */
    override fun onLoginResult(result: ActivityResult) {
        val confirmed = confirming
        // Cleared right away, so a later login result that has no new confirmation behind it
        // repeats nothing.
        confirming = null
        if (result.resultCode != Activity.RESULT_OK) return
        when (confirmed) {
            is PasswordFlowState.ConfirmPasswordStart -> start()
            is PasswordFlowState.ConfirmPasswordPermission -> finish()
            else -> Unit
        }
    }

    /** Back from the system settings: the permissions are loaded again. */
    override fun onSettingsResult(result: ActivityResult) = start()

    /**
     * Any exception, including a missing customer, is logged and sets Finish, which handleEvents
     * turns into closing the screen.
     */
    override fun start() {
        analyticsWrapper.trackScreen(Screen.PERMISSION_CENTER)
        if (!startJob.isJobActive()) {
            startJob = viewModelScope.launch(coroutineContextProvider.main +
                    CoroutineExceptionHandler { _, throwable ->
                        AppLogger.Forest.error(throwable, "Couldn't load initial data")
                        setScreenState(PasswordFlowState.Finish.INSTANCE)
                    }) {
                // A null result means no customer is signed in, and error() then throws into the
                // handler above.
                val kundenInfo = withContext(coroutineContextProvider.io) { kundeUseCases.getKundenInfo() }
                    ?: error("Kunde has to be logged in")
                // The stored data is shown first, so the screen is filled before the refresh
                // finishes.
                applyRaldeRo(kundenInfo)

                setLoading(true)
                // The refresh error is cast to SyncResult, so an error of any other type throws
                // and also ends in the handler.
                withMinimumDuration(Controllable.DEFAULT_INTERVAL.intervalMillis) {
                    when (val result = withContext(coroutineContextProvider.io) { kundeUseCases.refreshKundenInfo() }) {
                        is Success -> applyRaldeRo(result.value)
                        is Failure -> handleUpdateError(result.error as KundenUseCases.SyncResult)
                    }
                }
                setLoading(false)
            }
        }
    }

    /**
     * Sends the last requested change again with confirmUnsubscribe set to false, so a confirmed
     * unsubscribe goes straight to the backend. It does nothing if no change was requested yet.
     */
    override fun finish() {
        pendingPermission?.let {
            requestPermissionUpdate(it.first, it.second, false)
        }
    }

    /**
     * Changes coming from the user go through the unsubscribe confirmation.
     */
    override fun onPermissionChanged(typ: String, subscribe: Boolean) {
        requestPermissionUpdate(typ, subscribe, true)
    }

    private fun handleUpdateError(error: KundenUseCases.SyncResult) {
        // An expired token leads to re-login, after which onLoginResult runs start() again. Other
        // failures are only logged, and the stored data stays on screen.
        if (error == KundenUseCases.SyncResult.TokenExpired) {
            setScreenState(PasswordFlowState.ConfirmPasswordStart.INSTANCE)
        } else {
            AppLogger.Forest.warn("Updating Kunde failed with $error")
        }
    }

    /**
     * For example, ("EMFV", false, true) stores ("EMFV", false), emits ConfirmEmfvUnsubscribe and
     * sends nothing. A later finish() then unsubscribes. ("XYZ", false, true) has no confirmation
     * and unsubscribes at once.
     */
    fun requestPermissionUpdate(typ: String, subscribe: Boolean, confirmUnsubscribe: Boolean) {
        if (!updateJob.isJobActive()) {
            updateJob = viewModelScope.launch(coroutineContextProvider.main +
                    CoroutineExceptionHandler { _, throwable ->
                        AppLogger.Forest.error(throwable, "Requesting permission failed")
                        setLoading(false)
                        events.value = UnsubscribeState.PermissionSystemError.INSTANCE
                    }
            ) {
                // A missing customer or id throws, and the handler then resets loading and emits
                // PermissionSystemError.
                val cyvinorId = withContext(coroutineContextProvider.io) {
                    kundeUseCases.getKundenInfo()?.cyviNor?.cyvinorId
                } ?: error("Kunde has to be logged in")

                // Stored before the confirmation check, so both the confirmation path and the
                // re-login path can repeat this change through finish().
                setPendingPermission(typ to subscribe)

                if (!subscribe && confirmUnsubscribe) {
                    val status = statusForType(typ)
                    if (status != null) {
                        events.value = status
                        // Leaves loading untouched and sends nothing; the change waits in
                        // pendingPermission.
                        return@launch
                    }
                }

                setLoading(true)
                when (val result = updatePermissionSuspend(cyvinorId, typ, subscribe)) {
                    is Success -> applyKundenInfo(result.value, typ)
                    is Failure -> handleServiceError(result.error as ServiceError<*>)
                }
                setLoading(false)
            }
        }
    }

    /**
     * Only these three types ask for confirmation before an unsubscribe; any other type returns
     * null.
     */
    private fun statusForType(typ: String): UnsubscribeState? = when (typ) {
        "NLVER" -> UnsubscribeState.ConfirmBahnDeUnsubscribe.INSTANCE
        "EMFV" -> UnsubscribeState.ConfirmEmfvUnsubscribe.INSTANCE
        "MZA" -> UnsubscribeState.ConfirmMzaUnsubscribe.INSTANCE
        else -> null
    }

    fun setPendingPermission(pending: Pair<String, Boolean>) {
        pendingPermission = pending
    }

    /**
     * After an expired token, a successful login calls finish(), which sends the stored change
     * again. The cast to ServiceError throws for any other error type.
     */
    private fun handleServiceError(e: ServiceError<*>) {
        when (e) {
            ServiceError.DeviceNoNetwork -> events.value = UnsubscribeState.PermissionConnectivityError.INSTANCE
            ServiceError.TokenExpired -> setScreenState(PasswordFlowState.ConfirmPasswordPermission.INSTANCE)
            else -> events.value = UnsubscribeState.PermissionSystemError.INSTANCE
        }
    }

    /**
     * Runs entirely on the io context. Only a subscribe passes the PERMISSION_CENTER trigger. On
     * success the customer info is read again, so the screen shows the stored state rather than
     * the requested one.
     */
    private suspend fun updatePermissionSuspend(
        cyvinorId: String,
        typ: String,
        subscribe: Boolean
    ): Result<KundenInfo> {
        return withContext(coroutineContextProvider.io) {
            withMinimumDuration(Controllable.DEFAULT_INTERVAL.intervalMillis) {
                if (subscribe) {
                    kundeUseCases.subscribeNewsletter(
                        KundenUseCases.SubscribeNewsletterParams(
                            cyvinorId,
                            typ,
                            KundenUseCases.SubscribeNewsletterParams.NewsletterTrigger.PERMISSION_CENTER
                        )
                    )
                } else {
                    kundeUseCases.unsubscribeNewsletter(
                        KundenUseCases.UnsubscribeNewsletterParams(
                            cyvinorId,
                            typ
                        )
                    )
                }.mapSuccess { kundeUseCases.getKundenInfo() ?: error("Kunde has to be logged in") }
            }
        }
    }

    private fun applyKundenInfo(kundenInfo: KundenInfo, typ: String) {
        // Tracking runs before the UI update and reads the same refreshed data.
        trackPermissionChange(kundenInfo, typ)
        applyRaldeRo(kundenInfo)
    }

    /**
     * Reads the new status of the changed type and looks up its event. For example, "EMFV" with
     * status U tracks EMFV_ABONNIERT. An unknown type, missing raldeRo data or an unmapped status
     * tracks nothing.
     */
    fun trackPermissionChange(kundenInfo: KundenInfo, typ: String) {
        val permissionStatus = when (typ) {
            "NLVER" -> kundenInfo.cyviNor.raldeRo?.bahnDeNewsletter
            "EMFV" -> kundenInfo.cyviNor.raldeRo?.emfvPermission
            "MZA" -> kundenInfo.cyviNor.raldeRo?.mzaPermission
            else -> null
        }

        if (permissionStatus != null) {
            permissionStatusMap[typ]?.get(permissionStatus.wert)?.let {
                analyticsWrapper.trackEvent(Screen.PERMISSION_CENTER, it)
            }
        }
    }

    /**
     * Missing raldeRo data throws, so whichever coroutine is running handles it as a failure.
     */
    private fun applyRaldeRo(kundenInfo: KundenInfo) {
        val raldeRo = kundenInfo.cyviNor.raldeRo
            ?: error("RaldeRo Information is mandatory")
        setRaldeRo(raldeRoUiMapper.mapRaldeRo(raldeRo))
    }

    companion object {
        /**
         * U counts as subscribed for the two double opt-in types. MZA maps only J and N, so any
         * other value there tracks nothing.
         */
        private val permissionStatusMap = mapOf(
            "NLVER" to mapOf(
                PermissionStatus.DoubleOptInStatus.J to AnalyticsEvent.NVLER_ABONNIERT,
                PermissionStatus.DoubleOptInStatus.N to AnalyticsEvent.NVLER_ENTFERNT,
                PermissionStatus.DoubleOptInStatus.U to AnalyticsEvent.NVLER_ABONNIERT
            ),
            "EMFV" to mapOf(
                PermissionStatus.DoubleOptInStatus.J to AnalyticsEvent.EMFV_ABONNIERT,
                PermissionStatus.DoubleOptInStatus.N to AnalyticsEvent.EMFV_ENTFERNT,
                PermissionStatus.DoubleOptInStatus.U to AnalyticsEvent.EMFV_ABONNIERT
            ),
            "MZA" to mapOf(
                PermissionStatus.SingleOptInStatus.J to AnalyticsEvent.MZA_ABONNIERT,
                PermissionStatus.SingleOptInStatus.N to AnalyticsEvent.MZA_ENTFERNT
            )
        )
    }
}
