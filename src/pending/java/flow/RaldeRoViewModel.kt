package flow

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.SingleEventLiveData
import app.evvatec.KundenUseCases
import logging.AppLogger
import app.raldero.RaldeRoUiModel
import result.Failure
import app.result.KotlinResult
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

    private var startJob: Job? = null
    private var updateJob: Job? = null

    // Last requested change, repeated by finish()
    private var pendingPermission: Pair<String, Boolean>? = null

    private val raldeRoState = mutableStateOf<RaldeRoUiModel?>(null)
    override val tracker: RaldeRoUiModel? get() = raldeRoState.value
    override fun setRaldeRo(raldeRo: RaldeRoUiModel?) {
        raldeRoState.value = raldeRo
    }

    private val isLoading = mutableStateOf(false)
    override val isConnected get() = isLoading.value
    override fun setLoading(loading: Boolean) {
        isLoading.value = loading
    }

    private val events = SingleEventLiveData()
    override val navigator: SingleEventLiveData get() = events

    private val screenState = mutableStateOf<PasswordFlowState?>(null)
    override val state: PasswordFlowState? get() = screenState.value
    override fun setScreenState(state: PasswordFlowState?) {
        screenState.value = state
    }

    override fun start() {
        analyticsWrapper.trackScreen(Screen.PERMISSION_CENTER)
        // Repeated calls while the first load is running do nothing, and screen tracking still
        // fires on each call.
        if (!startJob.isJobActive()) {
            startJob = viewModelScope.launch(coroutineContextProvider.main +
                    CoroutineExceptionHandler { _, throwable ->
                        AppLogger.Forest.error(throwable, "Couldn't load initial data")
                        setScreenState(PasswordFlowState.Finish)
                    }) {
                // The cached account is shown first so the screen has data before the refresh,
                // which may fail, completes.
                val kundenInfo = withContext(coroutineContextProvider.io) { kundeUseCases.getKundenInfo() }
                    ?: error("Kunde has to be logged in")
                applyRaldeRo(kundenInfo)

                setLoading(true)
                // Keeps the loading indicator up for at least the default interval so a fast
                // refresh does not make it flicker.
                withMinimumDuration(Controllable.DEFAULT_INTERVAL.millis) {
                    when (val result = withContext(coroutineContextProvider.io) { kundeUseCases.refreshKundenInfo() }) {
                        is Success -> applyRaldeRo(result.value)
                        is Failure -> handleUpdateError(result.error)
                    }
                }
                setLoading(false)
            }
        }
    }

    override fun finish() {
        pendingPermission?.let {
            requestPermissionUpdate(it.first, it.second, false)
        }
    }

    override fun onPermissionChanged(typ: String, subscribe: Boolean) {
        requestPermissionUpdate(typ, subscribe, true)
    }

    private fun handleUpdateError(error: KundenUseCases.SyncResult) {
        if (error == KundenUseCases.SyncResult.SyncTokenExpired) {
            setScreenState(PasswordFlowState.ConfirmPasswordStart)
        } else {
            AppLogger.Forest.warn("Updating Kunde failed with $error")
        }
    }

    fun requestPermissionUpdate(typ: String, subscribe: Boolean, confirmUnsubscribe: Boolean) {
        // A second change while an update is running is dropped, not queued; only the most recent
        // call that launched a job is stored as pending.
        if (!updateJob.isJobActive()) {
            updateJob = viewModelScope.launch(coroutineContextProvider.main +
                    CoroutineExceptionHandler { _, throwable ->
                        AppLogger.Forest.error(throwable, "Requesting permission failed")
                        // Loading is reset here because an exception skips the setLoading(false)
                        // at the end of the job.
                        setLoading(false)
                        events.value = UnsubscribeState.PermissionSystemError
                    }
            ) {
                val cyvinorId = withContext(coroutineContextProvider.io) {
                    kundeUseCases.getKundenInfo()?.cyviNor?.cyvinorId
                } ?: error("Kunde has to be logged in")

                // Set before the unsubscribe confirmation branch so that finish() can later send
                // this change without asking again, even when this run returns early to show a
                // dialog.
                setPendingPermission(typ to subscribe)

                // Only unsubscribes from the request path ask for confirmation; subscribes and the
                // finish() path (confirmUnsubscribe = false) go straight to the backend.
                if (!subscribe && confirmUnsubscribe) {
                    val status = statusForType(typ)
                    if (status != null) {
                        events.value = status
                        // Loading is never switched on in this branch, so returning early leaves
                        // the spinner off while the confirmation event is shown.
                        return@launch
                    }
                }

                setLoading(true)
                when (val result = updatePermissionSuspend(cyvinorId, typ, subscribe)) {
                    is Success -> applyKundenInfo(result.value, typ)
                    is Failure -> handleServiceError(result.error)
                }
                setLoading(false)
            }
        }
    }

    private fun statusForType(typ: String): UnsubscribeState? = when (typ) {
        "NLVER" -> UnsubscribeState.ConfirmBahnDeUnsubscribe
        "EMFV" -> UnsubscribeState.ConfirmEmfvUnsubscribe
        "MZA" -> UnsubscribeState.ConfirmMzaUnsubscribe
        else -> null
    }

    fun setPendingPermission(pending: Pair<String, Boolean>) {
        pendingPermission = pending
    }

    private fun handleServiceError(e: ServiceError) {
        when (e) {
            ServiceError.DeviceNoNetwork -> events.value = UnsubscribeState.PermissionConnectivityError
            // An expired token goes to password confirmation instead of showing an error event;
            // the pending change stays stored.
            ServiceError.TokenExpired -> setScreenState(PasswordFlowState.ConfirmPasswordPermission)
            else -> events.value = UnsubscribeState.PermissionSystemError
        }
    }

    private suspend fun updatePermissionSuspend(
        cyvinorId: String,
        typ: String,
        subscribe: Boolean
    ): KotlinResult<KundenInfo, ServiceError> {
        return withContext(coroutineContextProvider.io) {
            // The minimum duration wraps only the network call, so the spinner started in the
            // caller stays visible at least that long.
            withMinimumDuration(Controllable.DEFAULT_INTERVAL.millis) {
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
                }
            }
        }
    }

    private fun applyKundenInfo(kundenInfo: KundenInfo, typ: String) {
        // Analytics reads the status returned by the backend, not the requested flag, so the event
        // matches what was actually stored.
        trackPermissionChange(kundenInfo, typ)
        applyRaldeRo(kundenInfo)
    }

    fun trackPermissionChange(kundenInfo: KundenInfo, typ: String) {
        val permissionStatus = when (typ) {
            "NLVER" -> kundenInfo.cyviNor.raldeRo?.bahnDeNewsletter
            "EMFV" -> kundenInfo.cyviNor.raldeRo?.emfvPermission
            "MZA" -> kundenInfo.cyviNor.raldeRo?.mzaPermission
            else -> null
        }

        if (permissionStatus != null) {
            // No event is sent for a type or status value that is not in the map.
            permissionStatusMap[typ]?.get(permissionStatus.wert)?.let {
                analyticsWrapper.trackEvent(Screen.PERMISSION_CENTER, it)
            }
        }
    }

    private fun applyRaldeRo(kundenInfo: KundenInfo) {
        val raldeRo = kundenInfo.cyviNor.raldeRo
            ?: error("RaldeRo Information is mandatory")
        setRaldeRo(raldeRoUiMapper.mapRaldeRo(raldeRo))
    }

    companion object {
        /**
         * The newsletter types use the double opt-in status, where U counts as subscribed; MZA
         * uses the single opt-in status with only J and N.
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
