/*
 * Drives a newsletter opt-in card. start() loads customer info on the IO context, picks the
 * bahnDeNewsletter or emfvPermission entry depending on whether typ equals "NLVER", and publishes
 * either a card model or null through cardState. updatePermission() activates or deactivates that
 * permission remotely, then passes the returned customer info to applyPermissionResult, which
 * tracks analytics, updates lastPermissionState and redraws the card. typ and screenContext must
 * be assigned before either call, because both are read inside them.
 */
package db.vendo.android.vendigator.presentation.common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import mappers.NewsletterCardUiMapper
import app.timing.ContextProvider
import coroutines.DelayUtils
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import db.vendo.android.vendigator.domain.model.kunde.RaldeRoEmail
import db.vendo.android.vendigator.domain.model.kunde.PermissionStatus
import db.vendo.android.vendigator.domain.model.kunde.isGeschaeftskunde
import usecases.KundeUseCases
import logging.AppLogger as ErrorLogger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import analytics.AnalyticsAction
import analytics.AnalyticsScreen
import analytics.AnalyticsWrapper
import events.DialogEvents
import config.RemoteConfig
import screen.ScreenContext
import result.Failure as ErrorResult
import result.Success as ResultSuccess
import uimodel.NewsletterCardUiModel

class NewsletterCardViewModel(
    private val coroutineContextProvider: ContextProvider,
    private val kundeUseCases: KundeUseCases,
    private val newsletterCardUiMapper: NewsletterCardUiMapper,
    private val analyticsWrapper: AnalyticsWrapper,
) : ViewModel() {

    /**
     * The value "NLVER" selects the newsletter entry and any other value selects the EMFV entry,
     * in loading, analytics and event mapping alike.
     */
    lateinit var typ: String
    /**
     * Each when over it lists PELTELIN, BUCHUNG and RALDERO, so both the tracking screen and the
     * permission origin derive from it.
     */
    lateinit var screenContext: ScreenContext
    /**
     * Read by refreshCardState and emitPermissionChange(true); reading it before
     * onPermissionLoaded or applyPermissionResult assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lastPermissionState: RaldeRoEmail<PermissionStatus.DoubleOptInStatus>

    /**
     * Customer id sent with every activate or deactivate request; it stays empty until start has
     * loaded customer info.
     */
    private var cyviNorId: String = ""
    /**
     * Remembers the last requested direction so refreshPermissionState can repeat it; it is false
     * if updatePermission was never called.
     */
    private var permissionActivated = false
    private var currentPermission: RaldeRoEmail<PermissionStatus.DoubleOptInStatus>? = null

    // UI States
    val loading = MutableLiveData(false)
    /**
     * Expired tokens are reported here instead of through viewEvents.
     */
    val authEvents = MutableLiveData<AuthEvent>()
    val cardState = MutableLiveData<NewsletterCardUiModel?>()

    val viewEvents = DialogEvents()

    /**
     * BUCHUNG and RALDERO share the PRUEFEN analytics screen.
     */
    private fun getTrackingAction(): AnalyticsScreen =
        when (screenContext) {
            ScreenContext.PELTELIN -> AnalyticsScreen.PELTELIN_ANMELDUNG
            ScreenContext.BUCHUNG, ScreenContext.RALDERO -> AnalyticsScreen.PRUEFEN
        }

    private fun getPermissionOrigin(): KundeUseCases.PermissionActivationRequest.PermissionOrigin =
        when (screenContext) {
            ScreenContext.PELTELIN -> KundeUseCases.PermissionActivationRequest.PermissionOrigin.PELTELIN
            ScreenContext.BUCHUNG, ScreenContext.RALDERO -> KundeUseCases.PermissionActivationRequest.PermissionOrigin.BUCHUNG
        }

    /**
     * DeviceNoNetwork emits a network error event, TokenExpired sets authEvents, and every other
     * error emits a generic error event.
     */
    private fun handleServiceError(error: ServiceError) {
        when (error) {
            ServiceError.DeviceNoNetwork -> viewEvents.emit(NewsletterCardEvent.NetworkErrorEvent)
            ServiceError.TokenExpired -> authEvents.value = AuthEvent.TokenExpiredEvent
            else -> viewEvents.emit(NewsletterCardEvent.GenericErrorEvent)
        }
    }

    private fun applyPermissionResult(kundenInfo: KundenInfo, activate: Boolean) {
        // Refreshes currentPermission from the returned info first, so the card below reflects the
        // server's state and not the one shown before the request.
        loadPermissionFrom(kundenInfo)
        val action =
            if (typ == "NLVER") {
                if (activate) AnalyticsAction.NVLER_ABONNIERT else AnalyticsAction.NVLER_ENTFERNT
            } else {
                if (activate) AnalyticsAction.EMFV_ABONNIERT else AnalyticsAction.EMFV_ENTFERNT
            }
        analyticsWrapper.trackAction(
            screen = getTrackingAction(),
            action = action,
        )
        // If the returned info lacks the entry for typ, this throws; the exception handler in
        // updatePermission then clears loading and emits a generic error.
        val permission = checkNotNull(currentPermission) { "RaldeRo Information is mandatory" }
        lastPermissionState = permission
        cardState.value =
            newsletterCardUiMapper.toUiModel(
                permission = permission,
                bahnDeNumberCheckInfoVisible = true,
                screenContext = screenContext,
            )
    }

    private fun loadPermissionFrom(kundenInfo: KundenInfo) {
        currentPermission =
            if (typ == "NLVER") {
                kundenInfo.cyviNor.raldeRo?.bahnDeNewsletter
            } else {
                kundenInfo.cyviNor.raldeRo?.emfvPermission
            }
    }

    //region UseCase Calls
    private fun onPermissionLoaded(kundenInfo: KundenInfo, permission: RaldeRoEmail<PermissionStatus.DoubleOptInStatus>) {
        currentPermission = permission
        cyviNorId = kundenInfo.cyviNor.cyvinorId
        lastPermissionState = permission
        // For example, wert N for a business customer yields null and hides the card, and any
        // status other than N hides it too.
        if (permission.wert == PermissionStatus.DoubleOptInStatus.N && !kundenInfo.isGeschaeftskunde()) {
            cardState.value = newsletterCardUiMapper.toUiModel(permission, bahnDeNumberCheckInfoVisible = true, screenContext = screenContext)
        } else {
            cardState.value = null
        }
    }

    private suspend fun updatePermissionRemote(activatePermission: Boolean) =
        withContext(coroutineContextProvider.io()) {
            // The remote call runs inside DelayUtils.delayUntilAtLeast with the five-second
            // remote-config value.
            DelayUtils.delayUntilAtLeast(RemoteConfig.CONFIG_TIMER_DEFAULT_DELAY_5S, method = {
                if (activatePermission) {
                    kundeUseCases.activatePermission(
                        KundeUseCases.PermissionActivationRequest(cyviNorId, cardState.value?.permissionKey ?: "EMFV", getPermissionOrigin()),
                    )
                } else {
                    kundeUseCases.deactivatePermission(KundeUseCases.PermissionDeactivationRequest(cyviNorId, cardState.value?.permissionKey ?: "EMFV"))
                }
            })
        }
    //endregion

    fun refreshPermissionState() {
        // Repeats the last update with the same direction, reusing cyviNorId and the current
        // card's key.
        updatePermission(permissionActivated)
    }

    fun emitPermissionChange(permissionActivated: Boolean) {
        viewEvents.emit(
            if (permissionActivated) {
                // Only the success event carries an email, taken from lastPermissionState; the
                // unchanged event passes null.
                NewsletterCardEvent.PermissionSuccessEvent(
                    newsletterCardUiMapper.toEventModel(typ, true, lastPermissionState.email),
                )
            } else {
                NewsletterCardEvent.PermissionUnchangedEvent(newsletterCardUiMapper.toEventModel(typ, false, null))
            },
        )
    }

    fun refreshCardState() {
        cardState.value =
            newsletterCardUiMapper.toUiModel(
                permission = lastPermissionState,
                bahnDeNumberCheckInfoVisible = true,
                screenContext = screenContext,
            )
    }

    fun updatePermission(activate: Boolean) {
        permissionActivated = activate
        // The handler resets loading itself, because a throw skips the reset at the end of the
        // block.
        viewModelScope.launch(
            coroutineContextProvider.main() +
                CoroutineExceptionHandler { _, throwable ->
                    ErrorLogger.error(throwable, "Requesting permission failed")
                    loading.value = false
                    viewEvents.emit(NewsletterCardEvent.GenericErrorEvent)
                },
        ) {
            loading.value = true
            // Results are cast without checks; a value of another type throws and ends in the
            // exception handler.
            when (val updatePermissionResult = updatePermissionRemote(activate)) {
                is ResultSuccess<*> -> applyPermissionResult(updatePermissionResult.value as KundenInfo, activate)
                is ErrorResult<*> -> handleServiceError(updatePermissionResult.error as ServiceError)
            }
            loading.value = false
        }
    }

    fun start() {
        viewModelScope.launch(
            coroutineContextProvider.main() +
                CoroutineExceptionHandler { _, throwable ->
                    ErrorLogger.error(throwable, "Couldn't load newsletter permission data")
                    cardState.value = null
                },
        ) {
            // A null result hides the card and stops without touching currentPermission or
            // cyviNorId.
            val kundenInfo = withContext(coroutineContextProvider.io()) { kundeUseCases.loadKundenInfo() }
            if (kundenInfo == null) {
                cardState.value = null
                return@launch
            }
            val permission =
                if (typ == "NLVER") {
                    // A missing entry throws here; the handler logs it and clears cardState, so
                    // the card stays hidden.
                    checkNotNull(kundenInfo.cyviNor.raldeRo?.bahnDeNewsletter) { "RaldeRo Bahn.de Information is mandatory" }
                } else {
                    checkNotNull(kundenInfo.cyviNor.raldeRo?.emfvPermission) { "RaldeRo EMFV Information is mandatory" }
                }
            onPermissionLoaded(kundenInfo, permission)
        }
    }
}
