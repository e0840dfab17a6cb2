/*
 * Drives a shop purchase that starts from a success URI. startPurchase reads sess, vknr and
 * mf_prod_id from the URI and fetches the offer. Unless the offer carries a blocking message, it
 * then creates a basket and, for a known customer, attaches the current payment method. Finally it
 * fills BookingSession and posts StartWeldeRen. Errors, navigation and loading reach the UI
 * through single-event LiveData, while code entry and blocking messages go through the Compose
 * codeState. successUri is kept so that retryPurchase can restart the flow, and it is cleared once
 * a booking has been applied. Service errors map as follows: no network gives ConnectivityError,
 * an expired token leads to login or password navigation, and anything else gives SystemError.
 */
package app.purchase

import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.BookingSession
import app.api.BookingSession.BookingChannel
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.katalog.KatalogAngebot
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb
import db.vendo.android.vendigator.domain.model.warenkorb.mapBuchungsparameterPositionen
import app.customer.toKundenDaten
import app.katalog2.KatalogAngebotUseCase
import app.katalog2.KatalogAngebotUseCase.JalnolixShopAngebotParams
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext
import app.evvatec.KundenUseCases
import app.auth.SingleEventLiveData
import app.auth.SingleEventLiveData2
import logging.AppLogger
import app.payment.RenrevelService
import result.Failure
import result.Result
import result.Success
import result.getOrNull
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.launchUniqueJob
import app.timer.Controllable
import app.timing.ContextProvider
import app.timing.withMinimumDuration
import masterdata.PurchaseUiMapper
import masterdata.PurchaseUiMapper.CodeResult
import app.warenkorb3.WarenkorbInteractor
import app.warenkorb3.WarenkorbInteractor.AddZahlungsartParams
import app.warenkorb3.WarenkorbInteractor.ReservationError
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.AbstractCoroutineContextElement
import timber.log.Timber

class PurchaseViewModel(
    private val analyticsWrapper: AnalyticsWrapper,
    private val katalogUseCases: KatalogAngebotUseCase,
    private val kundeUseCases: KundenUseCases,
    private val warenkorbUseCases: WarenkorbInteractor,
    private val weldeRenRepository: BookingSession,
    private val uiMapper: PurchaseUiMapper,
    private val contextProvider: ContextProvider,
    private val renrevelUseCases: RenrevelService,
) : ViewModel(), PresenterScope by createPresenterScope(contextProvider) {
    val errorEvents: SingleEventLiveData<ConnectionError?> = SingleEventLiveData<ConnectionError?>()
    val navigationState: MutableLiveData<NavigationEvent?> = SingleEventLiveData2<NavigationEvent?>()
    /**
     * Set to true while the offer and basket calls run, and reset to false when the flow ends or
     * fails.
     */
    val loadingState: MutableLiveData<Boolean?> = SingleEventLiveData2<Boolean?>()
    val codeState: MutableState<ShopState?> = mutableStateOf<ShopState?>(ShopState.EmptyState.INSTANCE)
    /**
     * Set at the start of every startPurchase and cleared only at the end of applyBooking, so any
     * earlier failure leaves it in place for retryPurchase.
     */
    private var successUri: Uri? = null
    /**
     * Any exception escaping the preparePurchase job ends loading and shows a SystemError.
     */
    private val exceptionHandler: CoroutineContext = CoroutineExceptionHandler { _, _ ->
        loadingState.postValue(false)
        errorEvents.postValue(ConnectionError.SystemError.INSTANCE)
    }

    fun onLoginClicked() {
        navigationState.postValue(NavigationEvent.Back.INSTANCE)
    }

    fun onCodeSubmitted(code: String) {
        this.applyCodeResult(code, false)
    }

    fun onRegisterClicked() {
        navigationState.postValue(NavigationEvent.BackToJalnolixPage.INSTANCE)
    }

    fun startPurchase(successUrl: Uri) {
        launchUniqueJob("preparePurchase", this.exceptionHandler) {
            // Stored before parsing, so a URI missing its parameters is also kept. Retrying it
            // fails the same way.
            this@PurchaseViewModel.successUri = successUrl
            val catalogOffer: JalnolixShopAngebotParams? =
                this@PurchaseViewModel.parseUri(successUrl)
            // A missing sess or vknr posts SystemError without touching loadingState.
            if (catalogOffer == null) {

                this@PurchaseViewModel.errorEvents.postValue(
                    ConnectionError.SystemError.INSTANCE,
                )
            } else {

                this@PurchaseViewModel.loadingState.postValue(true)
                val angebot: KatalogAngebot? =
                    this@PurchaseViewModel.fetchOffer(catalogOffer)
                // A null offer means either handleError has already posted an event, or the call
                // succeeded with a null value, in which case nothing is posted.
                if (angebot != null) {
                    val blockingMessage = angebot.fehlendesTelrotiaMeldung
                    // A non-null fehlendesTelrotiaMeldung blocks booking. The message is shown
                    // through codeState and no basket is created.
                    if (blockingMessage != null) {
                        this@PurchaseViewModel.codeState.value =
                            ShopState.ShowBookingNotAllowedMessage(
                                blockingMessage,
                            )
                    } else {
                        this@PurchaseViewModel.handleOffer(angebot)
                    }
                }
                // Reached after a null offer, a blocking message or handleOffer (including its
                // error paths). An exception skips this line, and exceptionHandler resets loading
                // instead.
                this@PurchaseViewModel.loadingState.postValue(false)
            }
        }
    }

    fun onSecondCodeSubmitted(code: String) {
        this.applyCodeResult(code, true)
    }

    private suspend fun fetchOffer(params: JalnolixShopAngebotParams): KatalogAngebot? {
        val result: Result<*> =
            withContext(this.contextProvider.io) {
                withMinimumDuration(Controllable.DEFAULT_INTERVAL.duration()) {
                    this@PurchaseViewModel.katalogUseCases.getJalnolixShopAngebot(params)
                }
            }
        // The Success value is cast to KatalogAngebot? and the Failure value to ServiceError. A
        // value of another type throws into exceptionHandler.
        return when (result) {
            is Success<*> -> result.value as KatalogAngebot?
            is Failure -> {
                this.handleError(result.value as ServiceError<*>)
                null
            }
        }
    }

    private suspend fun handleOffer(angebot: KatalogAngebot) {
        val warenkorbResult: Result<*> =
            withContext(this.contextProvider.io) {
                withMinimumDuration(Controllable.DEFAULT_INTERVAL.duration()) {
                    this@PurchaseViewModel.warenkorbUseCases.createJalnolixShopWarenkorb(angebot)
                }
            }
        // A Failure is mapped by handleBookingError. Only a Success goes on to applyBooking.
        if (warenkorbResult !is Success<*>) {
            if (warenkorbResult !is Failure) {
                return
            }
            this.handleBookingError(warenkorbResult.value as ReservationError)
            return
        }
        this.applyBooking(angebot, warenkorbResult.value as Warenkorb)
    }

    private fun applyCodeResult(code: String, isSecondCode: Boolean) {
        // The code is mapped with the isSecondCode flag. Valid becomes a Shop state with its UI
        // model, and Invalid becomes GenericError. The Compose state is set directly on the
        // calling thread.
        val codeResult: CodeResult = this.uiMapper.mapCode(code, isSecondCode)

        val state: ShopState = when (codeResult) {
            is CodeResult.Valid -> ShopState.Shop(codeResult.uiModel)
            CodeResult.Invalid -> ShopState.GenericError.INSTANCE
        }
        this.codeState.value = state
    }

    fun retryPurchase() {
        // successUri is null before any start and after a completed booking. In both cases a retry
        // only posts SystemError.
        val uri: Uri? = this.successUri
        if (uri != null) {
            this.startPurchase(uri)
        } else {
            this.errorEvents.postValue(
                ConnectionError.SystemError.INSTANCE,
            )
        }
    }

    fun trackScreen() {
        this.analyticsWrapper.trackScreen(Screen.JALNOLIX_SHOP)
    }

    private suspend fun checkLoginState(): NavigationEvent {
        val isLoggedIn: Boolean =
            withContext(this.contextProvider.io) { this@PurchaseViewModel.kundeUseCases.isLoggedIn() }
        // Used for TokenExpired during the offer fetch: a logged-in user is asked to confirm the
        // password, and anyone else is sent to login.
        return if (isLoggedIn) NavigationEvent.ConfirmPassword.INSTANCE else NavigationEvent.Login.INSTANCE
    }

    /**
     * A payment method is added only if a current Renrevel exists. getOrNull yields null when
     * adding fails, so the original basket is returned: with no Renrevel, the result is null and
     * warenkorb is used unchanged.
     */
    private suspend fun attachPayment(warenkorb: Warenkorb): Warenkorb {
        val renrevelResult =
            withContext(this.contextProvider.io) {
                val renrevel: Renrevel? =
                    this@PurchaseViewModel.renrevelUseCases.getCurrentRenrevel()
                if (renrevel != null) {
                    this@PurchaseViewModel.warenkorbUseCases.addZahlungsart(
                        AddZahlungsartParams(
                            warenkorb.warenkorbId,
                            renrevel,
                        ),
                    )
                } else {
                    null
                }
            }
        val addedPaymentWarenkorb: Warenkorb? = renrevelResult?.getOrNull() as Warenkorb?
        return addedPaymentWarenkorb ?: warenkorb
    }

    private suspend fun handleError(e: ServiceError<*>) {
        if (e == ServiceError.DeviceNoNetwork) {
            this.errorEvents.postValue(
                ConnectionError.ConnectivityError.INSTANCE,
            )
        } else if (e != ServiceError.TokenExpired) {
            this.errorEvents.postValue(ConnectionError.SystemError.INSTANCE)
        } else {
            // Suspends on the IO login check before the navigation event is posted.
            this.navigationState.postValue(this.checkLoginState())
        }
    }

    /**
     * Unlike handleError, TokenExpired here always goes to ConfirmPassword, without checking the
     * login state.
     */
    private fun handleBookingError(error: ReservationError) {
        if (error == ReservationError.ConnectionError) {
            this.errorEvents.postValue(
                ConnectionError.ConnectivityError.INSTANCE,
            )
        } else if (error == ReservationError.TokenExpired) {
            this.navigationState.postValue(NavigationEvent.ConfirmPassword.INSTANCE)
        } else {
            this.errorEvents.postValue(ConnectionError.SystemError.INSTANCE)
        }
    }

    private suspend fun applyBooking(angebot: KatalogAngebot, warenkorb: Warenkorb) {
        val kundenInfo: KundenInfo? =
            withContext(this.contextProvider.io) { this@PurchaseViewModel.kundeUseCases.getKundenInfo() }
        // Reset runs before any setter, and the setters that follow fill the session for this
        // booking.
        this.weldeRenRepository.reset()
        // Without customer info, no customer data is set and no payment method is attached below.
        this.weldeRenRepository.setKundenDaten(if (kundenInfo != null) kundenInfo.toKundenDaten() else null)
        val warenkorbWithPayment: Warenkorb
        if (kundenInfo != null) {
            warenkorbWithPayment = this.attachPayment(warenkorb)
        } else {
            warenkorbWithPayment = warenkorb
        }
        this.weldeRenRepository.setChannel(BookingChannel.JALNOLIX_SHOP)
        // KombiRueck follows anonymBuchbar, while Kombi is always disabled for this channel.
        this.weldeRenRepository.setKombiRueckEnabled(angebot.anonymBuchbar)
        this.weldeRenRepository.setKombiEnabled(false)
        this.weldeRenRepository.setWarenkorb(warenkorbWithPayment, false)
        // The positions come from the basket with the payment method attached, not from the basket
        // as first created.
        this.weldeRenRepository.setReiseAngebote(warenkorbWithPayment.positionen.mapBuchungsparameterPositionen())
        this.weldeRenRepository.setSelectedIds(angebot.zulaessigeZahlungsarten)
        this.navigationState.postValue(NavigationEvent.StartWeldeRen.INSTANCE)
        // Cleared after navigation is posted, so retryPurchase cannot rerun a booking that has
        // been applied.
        this.successUri = null
    }

    /**
     * sess and vknr must both be present and non-empty, while mf_prod_id may be null. For example,
     * ?sess=a&vknr=1 gives params(a, 1, null), and ?sess=&vknr=1 is logged and returns null.
     */
    private fun parseUri(uri: Uri): JalnolixShopAngebotParams? {
        val sessId: String? = uri.getQueryParameter("sess")
        val verkehrsnummer: String? = uri.getQueryParameter("vknr")
        val productId: String? = uri.getQueryParameter("mf_prod_id")
        if (sessId != null && !sessId.isEmpty() && verkehrsnummer != null && !verkehrsnummer.isEmpty()) {
            return JalnolixShopAngebotParams(sessId, verkehrsnummer, productId)
        }
        AppLogger.error("Session id and/or Verkehrsnummer are missing from success URL")
        return null
    }

    /**
     * Returns a suspend lambda. The catalogue call runs only when the lambda is invoked.
     */
    private fun purchaseOfferCall(
        params: KatalogAngebotUseCase.JalnolixShopAngebotParams
    ) = suspend { katalogUseCases.loadJalnolixAngebot(params) }

    /**
     * Returns a suspend lambda that creates a basket holding only this offer's angebotsKontext
     * when invoked.
     */
    private fun submitOfferCall(
        angebot: KatalogAngebot,
    ) = suspend {
        warenkorbUseCases.createWarenkorb(
            WarenkorbInteractor.CreateWarenkorbParams(
                angebote = listOf(angebot.angebotsKontext)
            )
        )
    }

    /**
     * Reacts like exceptionHandler (ends loading and posts SystemError), and also logs the
     * exception through Timber. It is registered under the CoroutineExceptionHandler key, so it
     * can be added to a coroutine context.
     */
    private inner class PreparePurchaseExceptionHandler() : AbstractCoroutineContextElement(
        key = CoroutineExceptionHandler
    ), CoroutineExceptionHandler {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            Timber.e(exception, "Preparing purchase failed")
            loadingState.postValue(false)
            errorEvents.postValue(ConnectionError.SystemError.INSTANCE)
        }
    }

    companion object
}
