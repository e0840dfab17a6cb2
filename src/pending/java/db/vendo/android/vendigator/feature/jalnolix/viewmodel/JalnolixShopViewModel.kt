/*
 * Drives a shop flow that comes back through a success URI and hands a prepared Warenkorb to the
 * booking flow. preparePurchase reads session id, Verkehrsnummer and product id from the URI and
 * loads the KatalogAngebot. It then either shows its fehlendesTelrotiaMeldung or creates a
 * Warenkorb, which bookOffer writes into the shared BuchungsFlowRepository before emitting
 * Navigate. The URI is kept in pendingSuccessUri so retryPurchase can replay the same flow, and it
 * is cleared only after navigation. Failures become dialog events in errorEvent or actions in
 * actionEvents, while code input only changes uiState through the UiMapper.
 */
package db.vendo.android.vendigator.feature.jalnolix.viewmodel

import analytics.AnalyticsScreen
import analytics.AnalyticsWrapper
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import buchung.BuchungsFlowRepository
import config.RemoteConfig
import app.timing.ContextProvider
import coroutines.withMinimumDelay
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.katalog.KatalogAngebot
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb
import db.vendo.android.vendigator.domain.model.warenkorb.mapBuchungsparameterPositionen
import katalog.KatalogUseCases
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext
import kunde.KundeUseCases
import livedata.DialogEvents
import livedata.SingleLiveEvent
import logging.AppLogger as ErrorLogger
import mapper.UiMapper
import mapping.toBuchungsKunde
import result.Failure as ErrorResult
import result.Success as ResultSuccess
import scopes.CoroutineScopeOwner
import scopes.coroutineScopeOwner
import scopes.launchNamedJob
import warenkorb.WarenkorbUseCases
import renrevel.RenrevelUseCases
import kotlin.coroutines.AbstractCoroutineContextElement
import tl.WarenkorbRequest

class JalnolixShopViewModel(
    private val analyticsWrapper: AnalyticsWrapper,
    private val katalogUseCases: KatalogUseCases,
    private val kundeUseCases: KundeUseCases,
    private val warenkorbUseCases: WarenkorbUseCases,
    private val weldeRenRepository: BuchungsFlowRepository,
    private val uiMapper: UiMapper,
    private val contextProvider: ContextProvider,
    private val renrevelUseCases: RenrevelUseCases,
) : ViewModel(), CoroutineScopeOwner {

    private val scope = coroutineScopeOwner(contextProvider)

    val errorEvent = DialogEvents()
    val actionEvents: MutableLiveData<JalnolixShopAction> = SingleLiveEvent()
    val loadingState: MutableLiveData<Boolean> = SingleLiveEvent()

    val uiState: MutableState<JalnolixShopState> = mutableStateOf(JalnolixShopState.Initial)
    /**
     * Holds the last URI passed to preparePurchase. It is stored before parsing, so even an
     * unparsable URI is kept for a retry, and it is set to null only at the end of bookOffer.
     */
    private var pendingSuccessUri: Uri? = null

    /**
     * Used by preparePurchase. Any exception in the job clears the loading flag and shows the
     * generic error, and postValue is used so this works from any thread.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, _ ->
        loadingState.postValue(false)
        errorEvent.postValue(JalnolixShopError.Generic)
    }

    fun trackScreen() {
        analyticsWrapper.trackScreen(AnalyticsScreen.JALNOLIX_SHOP)
    }

    fun showLogin() {
        actionEvents.value = JalnolixShopAction.ShowLogin
    }

    /**
     * The two entry points differ only in the isRetry flag passed to the mapper.
     */
    fun submitCode(code: String) = applyCode(code, isRetry = false)

    fun submitCodeAndRetry(code: String) = applyCode(code, isRetry = true)

    fun showInfo() {
        actionEvents.value = JalnolixShopAction.ShowInfo
    }

    fun preparePurchase(uri: Uri) {
        launchNamedJob("preparePurchase", exceptionHandler) {
            pendingSuccessUri = uri
            val params = parseSuccessUri(uri)
            // A missing sess or vknr gives null here. The error is shown before the loading flag
            // is raised, so there is nothing to reset.
            if (params == null) {
                errorEvent.value = JalnolixShopError.Generic
                return@launchNamedJob
            }
            loadingState.value = true
            val katalogAngebot = fetchBookingResult(params)
            // A null Angebot means fetchBookingResult has already emitted an error or action, so
            // only the loading flag is cleared below.
            if (katalogAngebot != null) {
                val meldung = katalogAngebot.fehlendesTelrotiaMeldung
                if (meldung != null) {
                    uiState.value = JalnolixShopState.Message(meldung)
                } else {
                    prepareBooking(katalogAngebot)
                }
            }
            // Cleared on every path that does not throw, including cart errors and the message
            // case.
            loadingState.value = false
        }
    }

    fun retryPurchase() {
        // When no URI is stored, either because none was given yet or because it was cleared after
        // success, a retry shows the generic error.
        pendingSuccessUri?.let { preparePurchase(it) } ?: run {
            errorEvent.value = JalnolixShopError.Generic
        }
    }

    private fun parseSuccessUri(
        uri: Uri
    ): KatalogUseCases.SuccessParams? {
        // Example: a URI with sess=abc and vknr=123 but no mf_prod_id yields params with a null
        // product id, whereas an empty sess yields null.
        val sessionId = uri.getQueryParameter("sess")
        val verkehrsnummer = uri.getQueryParameter("vknr")
        val prodId = uri.getQueryParameter("mf_prod_id")
        if (sessionId.isNullOrEmpty() || verkehrsnummer.isNullOrEmpty()) {
            ErrorLogger.warn("Session id and/or Verkehrsnummer are missing from success URL")
            return null
        }
        return KatalogUseCases.SuccessParams(sessionId, verkehrsnummer, prodId)
    }

    private suspend fun fetchBookingResult(
        params: KatalogUseCases.SuccessParams
    ): KatalogAngebot? {
        val result = withContext(contextProvider.io) {
            withMinimumDelay(RemoteConfig.REQUEST_DELAY.value()) {
                katalogUseCases.loadAngebot(params)
            }
        }
        // Errors are turned into events by handleError and reported to the caller as null.
        return when (result) {
            is ResultSuccess -> result.value as KatalogAngebot
            is ErrorResult -> {
                handleError(result.error)
                null
            }
        }
    }

    private suspend fun prepareBooking(katalogAngebot: KatalogAngebot) {
        val result = withContext(contextProvider.io) {
            withMinimumDelay(RemoteConfig.REQUEST_DELAY.value()) {
                katalogUseCases.createWarenkorb(katalogAngebot)
            }
        }
        // A successful cart creation continues into bookOffer. On failure the error value is cast
        // to CartResult and mapped by handleCartResult.
        when (result) {
            is ResultSuccess -> bookOffer(katalogAngebot, result.value)
            is ErrorResult -> handleCartResult(result.error as WarenkorbUseCases.CartResult)
        }
    }

    private fun applyCode(code: String, isRetry: Boolean) {
        // The mapper result alone decides the state: Empty, or Error carrying the mapper's value.
        uiState.value = when (val result = uiMapper.mapCode(code, isRetry)) {
            UiMapper.Result.Empty -> JalnolixShopState.Empty
            is UiMapper.Result.Error -> JalnolixShopState.Error(result.value)
        }
    }

    /**
     * Runs isLoggedIn on the io context and turns the answer into the action that handleError
     * emits for an expired token.
     */
    private suspend fun checkLoginState(): JalnolixShopAction =
        withContext(contextProvider.io) {
            if (kundeUseCases.isLoggedIn()) JalnolixShopAction.LoggedIn else JalnolixShopAction.LoggedOut
        }

    private suspend fun attachPaymentToWarenkorb(warenkorb: Warenkorb): Warenkorb {
        val result = withContext(contextProvider.io) {
            // Without a default Renrevel the block returns null. Null is not a ResultSuccess, so
            // it is recorded as FAILURE and the original Warenkorb is kept.
            renrevelUseCases.getDefaultRenrevel()?.let { renrevel ->
                warenkorbUseCases.updateRenrevel(
                    WarenkorbUseCases.AttachParams(warenkorb.warenkorbId, renrevel)
                )
            }
        }
        // The repository always receives SUCCESS or FAILURE. On failure the unchanged Warenkorb is
        // returned, so booking still goes ahead.
        return if (result is ResultSuccess) {
            weldeRenRepository.setRenrevelUpdateState(BuchungsFlowRepository.State.SUCCESS)
            result.value
        } else {
            weldeRenRepository.setRenrevelUpdateState(BuchungsFlowRepository.State.FAILURE)
            warenkorb
        }
    }

    private suspend fun handleError(error: ServiceError) {
        when (error) {
            ServiceError.DeviceNoNetwork -> errorEvent.value = JalnolixShopError.NoNetwork
            // An expired token leads to a navigation depending on the current login state
            ServiceError.TokenExpired ->
                actionEvents.value = checkLoginState()
            else -> errorEvent.value = JalnolixShopError.Generic
        }
    }

    /**
     * Only NoNetwork and Unauthorized have their own outcomes; every other CartResult shows the
     * generic error.
     */
    private fun handleCartResult(error: WarenkorbUseCases.CartResult) {
        when (error) {
            WarenkorbUseCases.CartResult.NoNetwork ->
                errorEvent.value = JalnolixShopError.NoNetwork
            WarenkorbUseCases.CartResult.Unauthorized -> {
                actionEvents.value = JalnolixShopAction.LoggedIn
            }
            else -> errorEvent.value = JalnolixShopError.Generic
        }
    }

    private suspend fun bookOffer(
        katalogAngebot: KatalogAngebot,
        warenkorb: Warenkorb
    ) {
        // The customer info decides two things: which Kunde is stored in the repository (null when
        // absent) and whether a payment method is attached at all.
        val kundenInfo = withContext(contextProvider.io) {
            kundeUseCases.getKundenInfo()
        }
        // reset runs first so values from an earlier booking do not mix with the ones set below,
        // and all setters run before Navigate is emitted.
        weldeRenRepository.reset()
        weldeRenRepository.setKunde(kundenInfo?.let { toBuchungsKunde(it) })
        val resultWarenkorb = kundenInfo
            ?.let { attachPaymentToWarenkorb(warenkorb) }
            ?: warenkorb

        weldeRenRepository.setSource(BuchungsFlowRepository.Source.JALNOLIX_SHOP)
        weldeRenRepository.setAnonymBuchbar(katalogAngebot.anonymBuchbar)
        weldeRenRepository.setRebooking(false)
        weldeRenRepository.setWarenkorb(resultWarenkorb)
        // Booking parameter positions are derived from the possibly updated Warenkorb, not from
        // the one returned by createWarenkorb.
        weldeRenRepository.setBuchungsparameterPositionen(resultWarenkorb.positionen.mapBuchungsparameterPositionen())
        weldeRenRepository.setZulaessigeZahlungsarten(katalogAngebot.zulaessigeZahlungsarten)
        actionEvents.value = JalnolixShopAction.Navigate
        // Cleared only here, after navigation, so retryPurchase still works after any earlier
        // failure.
        pendingSuccessUri = null
    }

    /**
     * Jobs and coroutine context come from the scope created from contextProvider.
     */
    override fun jobs() = scope.jobs()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private class SendAngebotCoroutine(
        private val model: JalnolixShopViewModel,
        private val angebot: KatalogAngebot,
    ) {

        suspend fun sendAngebot() =
            model.warenkorbUseCases.addToWarenkorb(
                WarenkorbRequest.Angebote(listOf(angebot.angebotsKontext))
            )
    }

    private class PurchaseAngebotCoroutine(
        private val model: JalnolixShopViewModel,
        private val warenkorb: Warenkorb.Selection,
    ) {

        suspend fun purchase() =
            model.katalogUseCases.preparePurchase(warenkorb)
    }

    class PurchasePreparationExceptionHandler(
        private val model: JalnolixShopViewModel
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            timber.log.Timber.Forest.e(exception, "Preparing purchase failed")
            model.loadingState.value = false
            model.errorEvent.post(ErrorEvents.Generic)
        }
    }

    companion object
}
