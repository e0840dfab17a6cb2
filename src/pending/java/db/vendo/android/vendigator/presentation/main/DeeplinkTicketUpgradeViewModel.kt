/*
 * Turns an incoming upgrade deeplink into either a navigation event or an error dialog.
 * onDeeplinkReceived parses and stores the URL, and handleDeeplink checks its order number and
 * entry type. handleDeeplink then launches a coroutine that loads customer info on the IO context
 * and, for private customers only, fetches the record through the use case. The loading flag is
 * set just before that fetch and cleared on success, on a returned error and in LoadErrorHandler.
 * retryDeeplink replays the stored URL, so it requires an earlier successful parse.
 */
package db.vendo.android.vendigator.presentation.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import db.vendo.android.vendigator.R
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.kunde.isGeschaeftskunde
import db.vendo.android.vendigator.domain.model.reise.Lorneno

import app.timing.ContextProvider
import launcher.CoroutineScopeOwner
import launcher.ScopeLauncher
import launcher.ScopeLauncher.launch

import logging.AppLogger as ErrorLogger

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext

import events.DialogEvents
import events.NavigationEventLiveData

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

import usecase.KundenwunschUseCase

import repository.KundeRepository

import result.Failure as ErrorResult
import result.Success as ResultSuccess

class DeeplinkTicketUpgradeViewModel(
    private val useCase: KundenwunschUseCase,
    private val kundeRepository: KundeRepository,
    private val contextProvider: ContextProvider
) : ViewModel(), CoroutineScopeOwner {

    data class DialogEvent(
        val titleId: Int,
        val msgId: Int,
        val positiveBtnId: Int,
        val negativeBtnId: Int? = null,
        val retryPossible: Boolean = false
    )

    sealed class ViewEvent {
        data class LoginRequired(val reauth: Boolean) : ViewEvent()
        data class NavigateToQuamezaWithEinstiesgsTyp(
            val lornenoId: String,
            val einstiegsTyp: String
        ) : ViewEvent()
    }

    companion object

    /**
     * Holds the last successfully parsed deeplink for retryDeeplink; reading it before any
     * successful parse throws, as with any uninitialized lateinit.
     */
    private lateinit var deeplinkUri: HttpUrl

    private val scope = ScopeLauncher.create(contextProvider)

    val dialogEvent = DialogEvents<DialogEvent>()
    val navigationEvent = NavigationEventLiveData<ViewEvent>()

    private val loading = MutableLiveData<Boolean>()
    /**
     * Exposes the same instance as loading, not a copy.
     */
    val loadingState: MutableLiveData<Boolean> get() = loading

    private fun createGenericErrorDialog() = DialogEvent(
        titleId = R.string.title_error,
        msgId = R.string.error_info_contact_support,
        positiveBtnId = R.string.button_close
    )

    private fun createUpgradeErrorDialog() = DialogEvent(
        titleId = R.string.title_error,
        msgId = R.string.error_info_einstiegstyp_upgrade,
        positiveBtnId = R.string.button_close
    )

    /**
     * The only dialog with retryPossible set, pairing a retry button with a close button.
     */
    private fun createNetworkErrorDialog() = DialogEvent(
        titleId = R.string.network_error_dialog_title,
        msgId = R.string.network_error_dialog_message,
        positiveBtnId = R.string.button_retry,
        negativeBtnId = R.string.button_close,
        retryPossible = true
    )

    private fun handleDeeplink(url: HttpUrl) {
        // A missing parameter becomes an empty string, which then fails validation and yields the
        // generic dialog.
        val einstiegsTyp = url.queryParameter("einstiegstyp") ?: ""
        val auftragsnummer = url.queryParameter("auftragsnummer") ?: ""

        if (!isValidAuftragsnummer(auftragsnummer) || !isEinstiegsTypUpgrade(einstiegsTyp)) {
            dialogEvent.value = createGenericErrorDialog()
            return
        }

        launch(
            tag = "loadKundenwuenscheFromDeeplink",
            coroutineExceptionHandler = LoadErrorHandler(this)
        ) {
            // The customer lookup runs on the IO context, and the result is handled back in the
            // launched scope's context where LiveData values are set.
            val kundenInfo = withContext(contextProvider.ioContext()) {
                kundeRepository.getKundenInfo()
            }
            when {
                // Null customer info asks for login without reauth; an expired token in
                // handleError asks with reauth set to true.
                kundenInfo == null -> navigationEvent.value = ViewEvent.LoginRequired(false)
                kundenInfo.isGeschaeftskunde() -> dialogEvent.value = createUpgradeErrorDialog()
                else -> fetchLornenoResult(auftragsnummer, einstiegsTyp)
            }
        }
    }

    private suspend fun fetchLornenoResult(auftragsnummer: String, einstiegsTyp: String) {
        // Set only here, after the customer checks, so login and business-customer outcomes never
        // touch the flag.
        loading.value = true
        val result = withContext(contextProvider.ioContext()) {
            useCase.getLorneno(auftragsnummer)
        }
        if (result is ResultSuccess) navigateToDetails(result.value, einstiegsTyp)
        if (result is ErrorResult) handleError(result.error)
    }

    private fun handleError(e: ServiceError) {
        loading.value = false
        when {
            e == ServiceError.DeviceNoNetwork -> dialogEvent.value = createNetworkErrorDialog()
            e == ServiceError.TokenExpired -> navigationEvent.value = ViewEvent.LoginRequired(true)
            else -> dialogEvent.value = createGenericErrorDialog()
        }
    }

    private fun navigateToDetails(lorneno: Lorneno, einstiegsTyp: String) {
        loading.value = false
        navigationEvent.value = ViewEvent.NavigateToQuamezaWithEinstiesgsTyp(
            lorneno.lornenoId,
            einstiegsTyp
        )
    }

    fun onDeeplinkReceived(deeplink: String) {
        deeplinkUri = deeplink.toHttpUrlOrNull()
            ?: let {
                ErrorLogger.logWarning("Could not parse deeplink uri: $deeplink")
                dialogEvent.value = createGenericErrorDialog()
                return
            }
        handleDeeplink(deeplinkUri)
    }

    /**
     * Accepts 1 to 99 characters that are all letters or digits, e.g. "AB12" passes, while "AB-12"
     * fails on the dash and a 100-character string fails on length; isLetterOrDigit also admits
     * non-Latin letters.
     */
    fun isValidAuftragsnummer(auftragsnummer: String) = auftragsnummer.isNotEmpty() &&
        auftragsnummer.length < 100 &&
        auftragsnummer.all { it.isLetterOrDigit() }

    /**
     * Exact, case-sensitive match, so "upgrade_1klasse_email" is rejected.
     */
    fun isEinstiegsTypUpgrade(einstiegsTyp: String) = einstiegsTyp == "UPGRADE_1KLASSE_EMAIL"

    fun retryDeeplink() {
        handleDeeplink(deeplinkUri)
    }

    /**
     * Delegating to scope means launch runs coroutines in the context and tag map created from
     * contextProvider.
     */
    override val coroutineContext get() = scope.coroutineContext

    override val tagMap get() = scope.tagMap

    // Resets the loading state and shows the generic error dialog when loading fails.
    private class LoadErrorHandler(
        private val model: DeeplinkTicketUpgradeViewModel
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        /**
         * Receives exceptions the launched block does not catch, e.g. a throwing repository or
         * use-case call, and clears loading so the spinner does not stay on.
         */
        override fun handleException(c: CoroutineContext, throwable: Throwable) {
            ErrorLogger.logError(throwable, "Load auftrag failed")
            model.loading.value = false
            model.dialogEvent.value = model.createGenericErrorDialog()
        }
    }
}
