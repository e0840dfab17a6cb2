/*
 * Runs a dialog that subscribes or unsubscribes a customer from an email permission chosen by typ,
 * where "NLVER" selects the Bahn.de newsletter and any other value the EMFV permission. Callers
 * must assign typ and screenContext first. start() then loads the customer info on the io context
 * and shows a card only for a private customer whose status is N. updateSubscription runs the
 * matching use case, reads the customer info again on success, tracks an analytics event and
 * republishes the card. Failures become connectivity, session-expired or generic error states, and
 * all LiveData writes happen on the main context.
 */
package app.dialog2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.SingleEventLiveData
import app.dialog2.DialogState.ConfirmSubscribe
import app.dialog2.DialogState.ConfirmUnsubscribe
import app.dialog2.DialogState.ConnectivityError
import app.dialog2.DialogState.GenericError
import app.dialog2.PasswordState.ConfirmPassword
import app.evvatec.KundenUseCases
import app.evvatec.KundenUseCases.SubscribeNewsletterParams
import app.evvatec.KundenUseCases.UnsubscribeNewsletterParams
import logging.AppLogger
import result.Failure
import result.Result
import result.Success
import app.zalvimex.AnalyticsEvent.EMFV_ABONNIERT
import app.zalvimex.AnalyticsEvent.EMFV_ENTFERNT
import app.zalvimex.AnalyticsEvent.NVLER_ABONNIERT
import app.zalvimex.AnalyticsEvent.NVLER_ENTFERNT
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.timer.Controllable
import app.timing.ContextProvider
import app.timing.withMinimumDuration
import app.travel.format.PermissionEmailTexts
import app.ui.model2.NewsletterCardUiModel
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import db.vendo.android.vendigator.domain.model.kunde.RaldeRoEmail
import db.vendo.android.vendigator.domain.model.kunde.PermissionStatus
import db.vendo.android.vendigator.domain.model.kunde.isGeschaeftskunde
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewsletterViewModel(
    private val coroutineContextProvider: ContextProvider,
    private val kundeUseCases: KundenUseCases,
    private val newsletterCardUiMapper: PermissionEmailTexts,
    private val analyticsWrapper: AnalyticsWrapper,
) : ViewModel() {

    /**
     * Written by applyPermissionState and handleSubscriptionChanged; publishSubscriptionState and
     * refreshPermissionState read it, so calling either before start() has applied data throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lastPermissionState: RaldeRoEmail<PermissionStatus.DoubleOptInStatus>

    val navigationEvents: SingleEventLiveData<DialogState> = SingleEventLiveData()

    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    val permissionLiveData: MutableLiveData<NewsletterCardUiModel?> = MutableLiveData()

    val sessionExpiredLiveData: MutableLiveData<PasswordState> = MutableLiveData()

    /**
     * Both lateinit values must be set before start, updateSubscription or the two computed
     * getters below are used, or they throw on first access.
     */
    lateinit var typ: String
    lateinit var screenContext: ServiceType

    /**
     * RALDERO and BUCHUNG share the PRUEFEN screen, so analytics cannot tell those two contexts
     * apart.
     */
    private val analyticsScreen: Screen
        get() = when (screenContext) {
            ServiceType.RALDERO,
            ServiceType.BUCHUNG -> Screen.PRUEFEN
            ServiceType.PELTELIN -> Screen.PELTELIN_ANMELDUNG
        }

    /**
     * Remembers the direction of the latest updateSubscription call so resubscribe can repeat it;
     * before any call it is false, so resubscribe would unsubscribe.
     */
    private var subscribed = false
    private var currentPermission: RaldeRoEmail<PermissionStatus.DoubleOptInStatus>? = null
    /**
     * Keeps its initial value until applyPermissionState copies the id from loaded customer info,
     * so requests sent before start() completes do not carry the customer's id.
     */
    private var customerAccountId = ""

    private val bookingType: SubscribeNewsletterParams.NewsletterTrigger
        get() = when (screenContext) {
            ServiceType.RALDERO,
            ServiceType.BUCHUNG -> SubscribeNewsletterParams.NewsletterTrigger.BUCHUNG
            ServiceType.PELTELIN -> SubscribeNewsletterParams.NewsletterTrigger.PELTELIN
        }

    /**
     * The error is compared by equality with two ServiceError objects; any other value, null
     * included, becomes GenericError. An expired token goes to sessionExpiredLiveData rather than
     * to navigation events.
     */
    private fun handleError(error: Any?) {
        when (error) {
            ServiceError.DeviceNoNetwork -> navigationEvents.value = ConnectivityError.INSTANCE
            ServiceError.TokenExpired -> sessionExpiredLiveData.value = ConfirmPassword.INSTANCE
            else -> navigationEvents.value = GenericError.INSTANCE
        }
    }

    /**
     * The change is stored with the customer info, which is read again on success; subscribe picks which use case runs.
     */
    private suspend fun fetchPermissionSuspend(subscribe: Boolean): Result<Unit> = withContext(coroutineContextProvider.io) {
        // The chosen use case runs inside withMinimumDuration with the Controllable default
        // interval, and its Result becomes this function's result.
        withMinimumDuration(Controllable.DEFAULT_INTERVAL.intervalMillis) {
            if (subscribe) {
                val params = SubscribeNewsletterParams(
                    cyvinorId = customerAccountId,
                    typ = permissionLiveData.value?.typ ?: "EMFV",
                    trigger = bookingType
                )
                kundeUseCases.subscribeNewsletter(params)
            } else {
                val params = UnsubscribeNewsletterParams(
                    cyvinorId = customerAccountId,
                    typ = permissionLiveData.value?.typ ?: "EMFV"
                )
                kundeUseCases.unsubscribeNewsletter(params)
            }
        }
    }

    /**
     * Subscribing confirms with the email from the last known permission state, while
     * unsubscribing passes no email to textsFor.
     */
    fun publishSubscriptionState(subscribe: Boolean) {
        navigationEvents.value = if (subscribe) {
            ConfirmSubscribe(
                newsletterCardUiMapper.textsFor(
                    typ,
                    true,
                    lastPermissionState.email
                )
            )
        } else {
            ConfirmUnsubscribe(
                newsletterCardUiMapper.textsFor(
                    typ,
                    false,
                    null
                )
            )
        }
    }

    /**
     * Retries with the same direction as the last attempt, including one that failed, because
     * subscribed is stored before the request runs.
     */
    fun resubscribe() = updateSubscription(subscriptionStatus = subscribed)

    fun refreshPermissionState() {
        // Rebuilds the card unconditionally, unlike applyPermissionState, which hides it unless
        // the status is N for a private customer.
        permissionLiveData.value = newsletterCardUiMapper.status(lastPermissionState, true, screenContext)
    }

    fun updateSubscription(
        subscriptionStatus: Boolean
    ) {
        subscribed = subscriptionStatus
        // Catches exceptions thrown inside the launched coroutine, including the checkNotNull
        // failures when customer info or the selected permission is missing after a success. It
        // logs the exception, clears loading and shows GenericError.
        val errorHandler = CoroutineExceptionHandler { _, exception ->
            AppLogger.e(exception, "Requesting permission failed")
            loadingLiveData.value = false
            navigationEvents.value = GenericError.INSTANCE
        }
        viewModelScope.launch(coroutineContextProvider.main + errorHandler) {
            loadingLiveData.value = true
            val result = fetchPermissionSuspend(subscriptionStatus)
            when (result) {
                // The stored customer info is read from the database, which Room refuses on the main thread.
                is Success -> handleSubscriptionChanged(
                    checkNotNull(withContext(coroutineContextProvider.io) { kundeUseCases.getKundenInfo() }),
                    subscriptionStatus
                )
                is Failure -> handleError(result.value)
            }
            // Reached only when nothing threw; on an exception the handler resets loading instead.
            loadingLiveData.value = false
        }
    }

    /**
     * Leaves currentPermission null when raldeRo or the chosen permission is absent, which makes
     * the check in handleSubscriptionChanged throw.
     */
    private fun selectPermission(info: KundenInfo) {
        currentPermission = when (typ) {
            "NLVER" -> info.cyviNor.raldeRo?.bahnDeNewsletter
            else -> info.cyviNor.raldeRo?.emfvPermission
        }
    }

    private fun handleSubscriptionChanged(info: KundenInfo, subscribe: Boolean) {
        selectPermission(info)
        // For example, typ "NLVER" with subscribe true yields NVLER_ABONNIERT, and any other typ
        // with subscribe false yields EMFV_ENTFERNT.
        val event = when {
            typ == "NLVER" -> {
                if (subscribe) {
                    NVLER_ABONNIERT
                } else {
                    NVLER_ENTFERNT
                }
            }
            else -> {
                if (subscribe) {
                    EMFV_ABONNIERT
                } else {
                    EMFV_ENTFERNT
                }
            }
        }
        // The event is tracked before the permission is checked, so it is recorded even when the
        // check below throws.
        analyticsWrapper.trackEvent(
            analyticsScreen,
            event,
        )
        lastPermissionState = checkNotNull(currentPermission) { "RaldeRo Information is mandatory" }
        // After a change the card is shown whatever the new status is, whereas start() shows it
        // only for status N.
        permissionLiveData.value = newsletterCardUiMapper.status(
            lastPermissionState,
            true,
            screenContext
        )
    }

    fun start() {
        val errorHandler = CoroutineExceptionHandler { _, exception ->
            AppLogger.e(exception, "Couldn't load newsletter permission data")
            // Any failure during loading, including a missing permission, hides the card rather
            // than showing an error.
            permissionLiveData.value = null
        }

        viewModelScope.launch(coroutineContextProvider.main + errorHandler) {
            val kundenInfo = withContext(coroutineContextProvider.io) {
                kundeUseCases.getKundenInfo()
            }

            // Missing customer info hides the card quietly, with no error event.
            if (kundenInfo == null) {
                permissionLiveData.value = null
                return@launch
            }
            // A missing permission for the selected typ throws IllegalStateException, which the
            // handler above turns into a hidden card.
            val permission = if (typ == "NLVER") {
                checkNotNull(
                    kundenInfo.cyviNor.raldeRo?.bahnDeNewsletter,
                    lazyMessage = { "RaldeRo Bahn.de Information is mandatory" }
                )
            } else {
                checkNotNull(
                    kundenInfo.cyviNor.raldeRo?.emfvPermission,
                    lazyMessage = { "RaldeRo EMFV Information is mandatory" }
                )
            }
            applyPermissionState(
                info = kundenInfo,
                permission = permission
            )
        }
    }

    private fun applyPermissionState(
        info: KundenInfo,
        permission: RaldeRoEmail<PermissionStatus.DoubleOptInStatus>
    ) {
        currentPermission = permission
        customerAccountId = info.cyviNor.cyvinorId
        lastPermissionState = permission
        // For example, status N for a private customer shows the card; any other status, or a
        // business customer, sets null and hides it.
        val permissionCanBeUpdated = permission.wert == PermissionStatus.DoubleOptInStatus.N && !info.isGeschaeftskunde
        if (permissionCanBeUpdated) {
            permissionLiveData.value = newsletterCardUiMapper.status(
                permission,
                true,
                screenContext
            )
        } else {
            permissionLiveData.value = null
        }
    }
}
