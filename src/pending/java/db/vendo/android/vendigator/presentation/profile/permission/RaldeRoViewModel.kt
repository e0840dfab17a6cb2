/*
 * Runs the permission screen and exposes its state through Compose state holders, so any read of
 * `raldeRoUi`, `isLoading` or `loadState` follows later changes. `start()` fetches the customer on
 * the io context, maps its `raldeRo` into UI state, and then shows loading while a
 * `KundenInfoLoader` pass runs. A toggle goes through `performPermissionUpdate`, which resolves
 * the `cyvinorId`, records `pendingUpdate`, and either sends a permission event or calls the
 * activate or deactivate use case. A success updates analytics and the UI. A failure becomes an
 * event or a load state.
 */
package db.vendo.android.vendigator.presentation.profile.permission

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import bo.RaldeRoUiMapper

import app.timing.ContextProvider
import cd.runAfterDelay

import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import db.vendo.android.vendigator.domain.model.kunde.PermissionStatus.DoubleOptInStatus
import db.vendo.android.vendigator.domain.model.kunde.PermissionStatus.SingleOptInStatus

import fc.isRunning

import gl.KundeUseCases
import gl.KundeUseCases.KundeUpdateError
import gl.KundeUseCases.PermissionActivationRequest
import gl.KundeUseCases.PermissionActivationRequest.PermissionOrigin
import gl.KundeUseCases.PermissionDeactivationRequest

import timber.log.Timber

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ld.AnalyticsAction
import ld.AnalyticsScreen
import ld.AnalyticsWrapper

import nh.DialogEvents

import sc.RemoteConfig

import result.Failure as ErrorResult
import result.Success as ResultSuccess

import xp.RaldeRoUi

import zr.RaldeRoContract

class RaldeRoViewModel(
    internal val coroutineContextProvider: ContextProvider,
    internal val kundeUseCases: KundeUseCases,
    private val raldeRoUiMapper: RaldeRoUiMapper,
    private val analyticsWrapper: AnalyticsWrapper,
) : ViewModel(), RaldeRoContract {

    /**
     * These hold the last launched jobs, so `start` and `performPermissionUpdate` each skip
     * launching while their previous job is still reported as running.
     */
    private var startJob: Job? = null
    private var updateJob: Job? = null

    /**
     * Holds the most recent `(typ, activated)` request. It is set before the event branch and the
     * service call, and nothing here clears it, so `retryPendingUpdate` replays the latest attempt
     * even after a success.
     */
    var pendingUpdate: Pair<String, Boolean>? = null

    private val raldeRoUiState: MutableState<RaldeRoUi?> = mutableStateOf(null)
    override val raldeRoUi: RaldeRoUi? get() = raldeRoUiState.value
    fun setRaldeRoUi(raldeRoUi: RaldeRoUi?) {
        raldeRoUiState.value = raldeRoUi
    }

    private val isLoadingState = mutableStateOf(false)
    override val isLoading: Boolean get() = isLoadingState.value
    fun setLoading(isLoading: Boolean) {
        isLoadingState.value = isLoading
    }

    override val events: DialogEvents<PermissionEvent> = DialogEvents()

    private val loadStateHolder = mutableStateOf<PermissionLoadState?>(null)
    override val loadState: PermissionLoadState? get() = loadStateHolder.value
    fun setLoadState(loadState: PermissionLoadState?) {
        loadStateHolder.value = loadState
    }

    override fun retryPendingUpdate() {
        // Passing `userAction = false` skips the event branch. For example, a pending `("NLVER",
        // false)` goes straight to `deactivatePermission` instead of sending
        // `NewsletterPermissionEvent` again.
        pendingUpdate?.let { performPermissionUpdate(it.first, it.second, userAction = false) }
    }

    fun performPermissionUpdate(typ: String, activated: Boolean, userAction: Boolean) {
        if (updateJob.isRunning()) return

        val errorHandler = CoroutineExceptionHandler { _, t ->
            Timber.e(t, "Requesting permission failed")
            setLoading(isLoading = false)
            events.send(PermissionEvent.GenericErrorEvent)
        }
        updateJob = viewModelScope.launch(coroutineContextProvider.main + errorHandler) {
            // If no `cyvinorId` is found, this throws before `pendingUpdate` is touched, so the
            // handler reports the error and the previous pending request is kept.
            val cyvinorId = checkNotNull(
                value = withContext(coroutineContextProvider.io) {
                    kundeUseCases.getKundenInfo()?.cyviNor?.cyvinorId
                }
            ) {
                "Kunde has to be logged in"
            }
            pendingUpdate = typ to activated
            // Only user-initiated deactivations of `NLVER`, `EMFV` or `MZA` stop here. They send
            // the type's event and make no request, and loading is never set. Any other type falls
            // through to the service call.
            if (!activated && userAction) {
                permissionEventFor(typ)?.let { events.send(it); return@launch }
            }
            setLoading(isLoading = true)
            // `requestPermissionUpdate`'s result is expected to be either a success carrying the
            // updated `KundenInfo` or a failure whose error is a `ServiceError`.
            when (val result = requestPermissionUpdate(cyvinorId, typ, activated)) {
                is ResultSuccess -> { onKundenInfoLoaded(result.value, typ) }
                is ErrorResult -> handleUpdateError(result.error as ServiceError)
            }
            // This line is reached only when no exception occurred. Otherwise the error handler
            // resets loading.
            setLoading(isLoading = false)
        }
    }

    /**
     * Switches to the io context and hands the request to `runAfterDelay` with the `RemoteConfig`
     * delay. Whatever it returns becomes this function's result.
     */
    private suspend fun requestPermissionUpdate(cyvinorId: String, typ: String, activated: Boolean) =
        withContext(coroutineContextProvider.io) {
            runAfterDelay(millis = RemoteConfig.delayMillis()) {
                if (activated) {
                    // Activation marks its origin as `PERMISSION_CENTER`, while the deactivation
                    // request carries only the ID and the permission.
                    kundeUseCases.activatePermission(
                        request = PermissionActivationRequest(
                            cyvinorId = cyvinorId,
                            permission = typ,
                            origin = PermissionOrigin.PERMISSION_CENTER
                        )
                    )
                } else {
                    kundeUseCases.deactivatePermission(
                        request = PermissionDeactivationRequest(
                            cyvinorId = cyvinorId,
                            permission = typ,
                        )
                    )
                }
            }
        }

    /**
     * An expired token changes the screen's load state to logged out, while a missing network or
     * any other error is sent as a one-off event.
     */
    private fun handleUpdateError(error: ServiceError) {
        when (error) {
            ServiceError.DeviceNoNetwork -> events.send(PermissionEvent.NoNetworkEvent)
            ServiceError.TokenExpired -> setLoadState(loadState = PermissionLoadState.LoggedOutState)
            else -> events.send(PermissionEvent.GenericErrorEvent)
        }
    }

    /**
     * Tracking runs before the UI update, and both read the same returned `KundenInfo`.
     */
    private fun onKundenInfoLoaded(cyviNor: KundenInfo, typ: String) {
        trackPermissionChange(cyviNor, typ)
        updateRaldeRoUi(cyviNor)
    }

    /**
     * Only `NoNetwork` changes the load state, to `NetworkErrorState`. Every other
     * `KundeUpdateError` is just logged at debug level.
     */
    internal fun handleKundeUpdateError(error: KundeUpdateError) = when (error) {
        KundeUpdateError.NoNetwork -> setLoadState(PermissionLoadState.NetworkErrorState)
        else -> {
            Timber.d("Updating Kunde failed with $error")
        }
    }

    /**
     * This returns `null` for any other type, which lets the caller continue to the request.
     */
    private fun permissionEventFor(typ: String) = when (typ) {
        "NLVER" -> PermissionEvent.NewsletterPermissionEvent
        "EMFV" -> PermissionEvent.EmailPermissionEvent
        "MZA" -> PermissionEvent.MzaPermissionEvent
        else -> null
    }

    override fun onPermissionToggled(typ: String, activated: Boolean) {
        performPermissionUpdate(typ, activated, userAction = true)
    }

    /**
     * If `raldeRo` is missing, this throws. Inside the launched jobs, that exception reaches their
     * error handler: `start` then shows `LoadFailedState`, and an update sends
     * `GenericErrorEvent`.
     */
    internal fun updateRaldeRoUi(kundeKonto: KundenInfo) {
        setRaldeRoUi(
            raldeRoUi = checkNotNull(
                value = kundeKonto.cyviNor.raldeRo?.let {
                    raldeRoUiMapper.map(it)
                }
            ) {
                "RaldeRo Information is mandatory"
            }
        )
    }

    /**
     * In `trackingActions`, the `J` and `U` statuses both count as subscribed and `N` as removed.
     * `MZA` is keyed by `SingleOptInStatus` with only `J` and `N`.
     */
    companion object {
        // Analytics action per permission type and its current status
        private val trackingActions = mapOf(
            "NLVER" to mapOf(
                DoubleOptInStatus.J to AnalyticsAction.NVLER_ABONNIERT,
                DoubleOptInStatus.N to AnalyticsAction.NVLER_ENTFERNT,
                DoubleOptInStatus.U to AnalyticsAction.NVLER_ABONNIERT,
            ),
            "EMFV" to mapOf(
                DoubleOptInStatus.J to AnalyticsAction.EMFV_ABONNIERT,
                DoubleOptInStatus.N to AnalyticsAction.EMFV_ENTFERNT,
                DoubleOptInStatus.U to AnalyticsAction.EMFV_ABONNIERT,
            ),
            "MZA" to mapOf(
                SingleOptInStatus.J to AnalyticsAction.MZA_ABONNIERT,
                SingleOptInStatus.N to AnalyticsAction.MZA_ENTFERNT,
            ),
        )

    }

    /**
     * Reads the changed permission's new `wert` from the returned info and looks up its action.
     * For example, `EMFV` with `DoubleOptInStatus.U` tracks `EMFV_ABONNIERT`. An unknown type, a
     * missing `raldeRo` or permission, or an unmapped status tracks nothing.
     */
    fun trackPermissionChange(kundenInfo: KundenInfo, typ: String) {
        (when (typ) {
            "NLVER" -> kundenInfo.cyviNor.raldeRo?.bahnDeNewsletter?.wert
            "EMFV" -> kundenInfo.cyviNor.raldeRo?.emfvPermission?.wert
            "MZA" -> kundenInfo.cyviNor.raldeRo?.mzaPermission?.wert
            else -> null
        })
            ?.let { request ->
                trackingActions[typ]?.get(request)?.let { action ->
                    analyticsWrapper.trackAction(
                        screenName = AnalyticsScreen.PERMISSION_CENTER,
                        action = action,
                    )
                }
            }
    }

    override fun start() {
        // The screen view is tracked on every call, before the running-job check, so repeated
        // calls while loading still count.
        analyticsWrapper.trackScreen(
            screenName = AnalyticsScreen.PERMISSION_CENTER,
        )

        if (startJob.isRunning()) return

        // Any exception during the initial load, including a missing customer or a missing
        // `raldeRo`, clears loading and shows `LoadFailedState`.
        val errorHandler = CoroutineExceptionHandler { _, t ->
            Timber.e(t, "Couldn't load initial data")
            setLoading(isLoading = false)
            setLoadState(loadState = PermissionLoadState.LoadFailedState)
        }
        // `PermissionStateFetcher` serves as the `withContext` block on the io context. A `null`
        // result means the customer is not logged in, and the job fails.
        startJob = viewModelScope.launch(coroutineContextProvider.main + errorHandler) {
            val kundeKonto = checkNotNull(
                value = withContext(
                    context = coroutineContextProvider.io,
                    block = PermissionStateFetcher(model = this@RaldeRoViewModel)
                )
            ) {
                "Kunde has to be logged in"
            }
            // The UI is filled from the first fetch before loading is switched on, so loading
            // covers only the following `KundenInfoLoader` pass.
            updateRaldeRoUi(kundeKonto)

            setLoading(isLoading = true)
            runAfterDelay(RemoteConfig.delayMillis(), KundenInfoLoader(model = this@RaldeRoViewModel))
            setLoading(isLoading = false)
        }
    }
}
