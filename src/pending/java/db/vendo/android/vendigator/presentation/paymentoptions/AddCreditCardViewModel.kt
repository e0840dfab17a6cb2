/*
 * Drives an add-credit-card screen. It fetches a card check in the background and turns it into a
 * web view URL and a pre-load script for ScreenState.Loading. It then takes the page's card data
 * or failure text, maps the data to a CreditCard and saves it on the background context. Outcomes
 * go out through screenState, dialogEvents and navigationEvents. screenContext, the URL suffix and
 * the two switch flags are shared state that the check and save paths read. A token-expired error
 * starts password confirmation with request code 0 or 1, and onPasswordDialogResult uses that code
 * to resume the save or the check.
 */
package db.vendo.android.vendigator.presentation.paymentoptions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import bo.CardCheckResponseMapper
import bo.CreditCardCheckMapper
import bo.HtmlStringMapper

import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.kunde.payment.CreditCard
import db.vendo.android.vendigator.domain.model.zahlung.CreditCardCheck
import db.vendo.android.vendigator.domain.model.seltatia.PraeferierterSeltatia
import db.vendo.android.vendigator.view.paymentoptions.RenrevelActivity.PaymentScreen.ScreenContext

import app.timing.ContextProvider

import fc.CoroutineScopeOwner
import fc.ScopeLauncher
import fc.currentJob
import fc.launch

import timber.log.Timber

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.withContext

import ld.AnalyticsScreen
import ld.AnalyticsWrapper

import ll.RenrevelUseCases
import ll.RenrevelUseCases.CreditCardSaveRequest

import nh.DialogEvents
import nh.NavigationEventLiveData

import uv.AddCreditCardUriProvider
import uv.CrashlyticsWrapper

import result.Failure as ErrorResult
import result.Success as ResultSuccess

/**
 * Coroutine launching comes from CoroutineScopeOwner, delegated to a ScopeLauncher built from the
 * same contextProvider whose backgroundContext the jobs switch to.
 */
class AddCreditCardViewModel(
    private val cardCheckResponseMapper: CardCheckResponseMapper,
    internal val renrevelUseCases: RenrevelUseCases,
    private val creditCardCheckMapper: CreditCardCheckMapper,
    internal var crashlyticsWrapper: CrashlyticsWrapper,
    private val analyticsWrapper: AnalyticsWrapper,
    private val contextProvider: ContextProvider,
    private val addCreditCardUriProvider: AddCreditCardUriProvider,
    private val htmlStringMapper: HtmlStringMapper
) : ViewModel(),
    CoroutineScopeOwner by ScopeLauncher(contextProvider) {

    /**
     * Starts as Initial. It becomes Loading after a successful check, ShowWebViewContainer after
     * loadPraeferierterSeltatia, or one of the error states.
     */
    val screenState = MutableLiveData<ScreenState>(ScreenState.Initial)

    val navigationEvents = NavigationEventLiveData<NavigationEvent>()
    val dialogEvents = DialogEvents<DialogEvent>()

    private val hashErrorHandler = HashErrorHandler(CoroutineExceptionHandler.Key, this)
    private val saveErrorHandler = SaveErrorHandler(CoroutineExceptionHandler.Key, this)

    /**
     * These two flags mirror the switches. The change handlers keep setAsDefault true only while
     * saveInProfile is also true.
     */
    private var saveInProfile = false
    private var setAsDefault = false

    /**
     * Picks the analytics screen in start, the profile and booking flags in onCardDataReceived,
     * and the error routing in handleSaveRenrevelError; left null, that last one throws.
     */
    var screenContext: ScreenContext? = null

    /**
     * setUrlSuffix must run before a successful check reaches showCreditCardWebView, or reading
     * this lateinit property throws UninitializedPropertyAccessException.
     */
    private lateinit var creditCardUrlSuffix: String

    /**
     * Holds the last request handed to saveCreditCard, so a save rejected for an expired token can
     * be replayed after password confirmation.
     */
    private var pendingSaveRequest: CreditCardSaveRequest? = null

    sealed class DialogEvent {
        object GenericErrorDialog : DialogEvent()
        object FatalErrorDialog : DialogEvent()
        object InconsistentDialog : DialogEvent()
        data class ShowLoadWebViewDialog(val show: Boolean) : DialogEvent()
        data class ShowProgress(val show: Boolean) : DialogEvent()
    }

    sealed class ScreenState {
        object Initial : ScreenState()
        data class Loading(val htmlPath: String, val additionalPreLoadJavaScript: String) :
            ScreenState()

        data class ShowWebViewContainer(
            val praeferierterSeltatiaAllowed: Boolean,
            val addCreditCardProfilSwitchChecked: Boolean,
            val preferredRenrevelSwitchChecked: Boolean
        ) : ScreenState()
    }

    sealed class NavigationEvent {
        object Close : NavigationEvent()
        object Dismiss : NavigationEvent()
        data class StartConfirmPassword(val requestCode: Int) : NavigationEvent()
        object Finish : NavigationEvent()
    }

    companion object {
        private var creditCardEnabled: Boolean = true

        fun isCreditCardEnabled(): Boolean {
            return creditCardEnabled
        }
    }

    private fun handleCreditCardCheckError(error: ServiceError) {
        // The load dialog is hidden first, so it never stays up whichever branch follows.
        // TokenExpired uses request code 1, so a confirmed password repeats the card check.
        dialogEvents.o(DialogEvent.ShowLoadWebViewDialog(false))
        when (error) {
            is ServiceError.TokenExpired -> navigationEvents.o(NavigationEvent.StartConfirmPassword(1))
            is ServiceError.DeviceNoNetwork, is ServiceError.Unknown -> screenState.o(NetworkError)
            else -> screenState.o(JalledorUiState)
        }
    }

    private fun showCreditCardWebView(creditCardCheck: CreditCardCheck) {
        val url = addCreditCardUriProvider.createUri(creditCardCheck, creditCardUrlSuffix)
        val preLoadJs = htmlStringMapper.mapPreLoadJavaScript()
        screenState.o(ScreenState.Loading(url, preLoadJs))
    }

    /**
     * In booking context both Fatal and Unknown lead to GenericErrorDialog. The profile handler
     * below instead shows FatalErrorDialog for Fatal and lets Unknown fall through to the
     * GenericError state.
     */
    private fun handleBookingSaveError(error: ServiceError) {
        when (error) {
            is ServiceError.Fatal -> dialogEvents.o(DialogEvent.GenericErrorDialog)
            is ServiceError.Inconsistent -> dialogEvents.o(DialogEvent.InconsistentDialog)
            is ServiceError.Unknown -> dialogEvents.o(DialogEvent.GenericErrorDialog)
            is ServiceError.TokenExpired -> requestPasswordConfirmation()
            else -> screenState.o(GenericError)
        }
    }

    private fun handleProfileSaveError(error: ServiceError) {
        when (error) {
            is ServiceError.Fatal -> dialogEvents.o(DialogEvent.FatalErrorDialog)
            is ServiceError.Inconsistent -> dialogEvents.o(DialogEvent.InconsistentDialog)
            is ServiceError.TokenExpired -> requestPasswordConfirmation()
            else -> screenState.o(GenericError)
        }
    }

    private fun onSaveSucceeded() {
        navigationEvents.o(NavigationEvent.Close)
    }

    private fun requestPasswordConfirmation() {
        navigationEvents.o(NavigationEvent.StartConfirmPassword(0))
    }

    internal fun onSaveFailed() {
        dialogEvents.o(DialogEvent.ShowProgress(false))
        screenState.o(JalledorUiState)
    }

    /**
     * Replays the stored request after password confirmation. It uses the current setAsDefault
     * flag rather than the one stored in the request, and with no stored request or card it falls
     * back to GenericError.
     */
    private fun saveCurrentCard() {
        val saveRequest = pendingSaveRequest
        val pendingCard = saveRequest?.creditCard
        if (saveRequest != null && pendingCard != null) {
            dialogEvents.o(DialogEvent.ShowProgress(true))
            saveCreditCard(
                pendingCard,
                saveRequest.inProfile,
                saveRequest.isBookingOrAnonym,
                this.setAsDefault
            )
        } else {
            screenState.o(GenericError)
        }
    }

    private fun saveCreditCard(
        creditCard: CreditCard,
        inProfile: Boolean,
        isBookingOrAnonym: Boolean,
        setAsDefault: Boolean
    ) {
        val saveRequest = CreditCardSaveRequest(
            creditCard,
            inProfile,
            isBookingOrAnonym,
            setAsDefault
        )
        // Stored before the job starts, so a TokenExpired failure inside the job still leaves a
        // request for saveCurrentCard to replay.
        pendingSaveRequest = saveRequest

        launch("saveRenrevelJob", saveErrorHandler) {
            val resultSuccess = withContext(
                contextProvider.backgroundContext,
                SaveCreditCardDelay(this@AddCreditCardViewModel, saveRequest)
            )

            // Progress is hidden before branching, for both success and failure.
            dialogEvents.o(DialogEvent.ShowProgress(false))

            when (resultSuccess) {
                is ResultSuccess -> onSaveSucceeded()
                is ErrorResult -> handleSaveRenrevelError(resultSuccess.error)
            }
        }
    }

    /**
     * Only BOOKING and PROFILE are routed. ANONYM or a null screenContext throws
     * IllegalStateException, with the context name or "unknown" and the error in the message.
     */
    fun handleSaveRenrevelError(error: ServiceError) {
        when (screenContext) {
            ScreenContext.BOOKING -> {
                handleBookingSaveError(error)
            }
            ScreenContext.PROFILE -> {
                handleProfileSaveError(error)
            }
            else -> throw IllegalStateException(
                "Screencontext can't be " + (screenContext?.name ?: "unknown") +
                    " in handleSaveRenrevelError for " + error
            )
        }
    }

    fun setUrlSuffix(urlSuffix: String) {
        creditCardUrlSuffix = urlSuffix
    }

    fun startCreditCardCheck() {
        launch("creditCardCheckJob", hashErrorHandler) {
            dialogEvents.o(DialogEvent.ShowLoadWebViewDialog(true))

            val resultSuccess = withContext(
                contextProvider.backgroundContext,
                HashFetchDelay(this@AddCreditCardViewModel)
            )

            when (resultSuccess) {
                is ResultSuccess -> {
                    showCreditCardWebView(resultSuccess.value)
                }
                is ErrorResult -> {
                    handleCreditCardCheckError(resultSuccess.error)
                }
            }
        }
    }

    /**
     * Only error codes "-2" and "-3" change the screen state. Any other code just hides the
     * progress dialog.
     */
    fun onCardCheckFailed(response: String) {
        Timber.d("Card check failed by PayOne:\n$response")

        dialogEvents.o(DialogEvent.ShowProgress(false))

        val errorCode = cardCheckResponseMapper.mapCheckFailure(response).errorCode

        if (errorCode == "-2") {
            screenState.o(UnknownCardError)
        } else if (errorCode == "-3") {
            screenState.o(CardCheckError)
        }
    }

    fun onCardDataReceived(response: String) {
        Timber.i("Im Profil speichern = $saveInProfile")
        Timber.i("Als Standard festlegen = $setAsDefault")

        val cardData = cardCheckResponseMapper.mapCardData(response)

        // A profile save happens in PROFILE context or when the switch is on. For example, BOOKING
        // with the switch on gives isProfile true and isBookingOrAnonym true, while ANONYM with
        // the switch off gives false and true.
        val isProfile = screenContext == ScreenContext.PROFILE || saveInProfile
        val isBookingOrAnonym =
            screenContext == ScreenContext.BOOKING || screenContext == ScreenContext.ANONYM

        // A mapping failure of type IllegalArgumentException ends the flow through onSaveFailed
        // and never starts a save. Other exception types are not caught here.
        val creditCard = try {
            creditCardCheckMapper.map(cardData, isProfile)
        } catch (e: IllegalArgumentException) {
            Timber.e(e, "Can not map cardData $cardData from PayOne")

            onSaveFailed()
            return
        }
        saveCreditCard(creditCard, isProfile, isBookingOrAnonym, this.setAsDefault)
    }

    fun onBackPressed() {
        navigationEvents.o(NavigationEvent.Close)
    }

    fun onDismiss() {
        navigationEvents.o(NavigationEvent.Dismiss)
    }

    /**
     * Progress is shown before Finish, so the screen stays busy while navigation proceeds.
     */
    fun onFinish() {
        dialogEvents.o(DialogEvent.ShowProgress(show = true))

        navigationEvents.o(NavigationEvent.Finish)
    }

    fun onRetry() {
        startCreditCardCheck()
    }

    /**
     * Only cancelling a request-code-1 confirmation, the one from the card check, dismisses the
     * screen. Cancelling code 0 leaves the screen as it is.
     */
    fun onPasswordDialogCancelled(requestCode: Int) {
        if (requestCode == 1) {
            navigationEvents.o(NavigationEvent.Dismiss)
        }
    }

    // Request code 0 retries saving the pending card, 1 repeats the card check
    fun onPasswordDialogResult(requestCode: Int) {
        when (requestCode) {
            0 -> saveCurrentCard()
            1 -> startCreditCardCheck()
        }
    }

    fun onCloseClicked() {
        navigationEvents.o(NavigationEvent.Close)
    }

    /**
     * Turning default on also forces the profile switch on. For example, true sets saveInProfile
     * and both switch fields to true, while false clears only setAsDefault and the preferred
     * switch. Each update copies the current ShowWebViewContainer, so its other fields carry over.
     */
    fun onSetAsDefaultChanged(isDefault: Boolean) {
        if (isDefault) {
            saveInProfile = true
            screenState.o(
                (screenState.e() as? ScreenState.ShowWebViewContainer)
                    ?.copy(addCreditCardProfilSwitchChecked = true)
            )
        }
        setAsDefault = isDefault
        screenState.o(
            (screenState.e() as? ScreenState.ShowWebViewContainer)
                ?.copy(preferredRenrevelSwitchChecked = isDefault)
        )
    }

    /**
     * Turning the profile switch off also clears setAsDefault and the preferred switch, because a
     * default card requires a profile save.
     */
    fun onSaveInProfileChanged(isSaveInProfile: Boolean) {
        saveInProfile = isSaveInProfile
        screenState.o(
            (screenState.e() as? ScreenState.ShowWebViewContainer)
                ?.copy(addCreditCardProfilSwitchChecked = isSaveInProfile)
        )
        if (!isSaveInProfile) {
            setAsDefault = false
            screenState.o(
                (screenState.e() as? ScreenState.ShowWebViewContainer)
                    ?.copy(preferredRenrevelSwitchChecked = false)
            )
        }
    }

    fun loadPraeferierterSeltatia() {
        launch(jobName = "getSeltatia") {
            val praeferierterSeltatia: PraeferierterSeltatia? = withContext(
                contextProvider.backgroundContext,
                SaveCreditCardAction(this@AddCreditCardViewModel)
            )

            // The preferred option is allowed when the call returns null or returns a value whose
            // modifizierbar is true. Both switches start unchecked, matching the reset flag
            // defaults.
            screenState.o(
                ScreenState.ShowWebViewContainer(
                    praeferierterSeltatiaAllowed = praeferierterSeltatia == null ||
                        praeferierterSeltatia.modifizierbar,
                    addCreditCardProfilSwitchChecked = false,
                    preferredRenrevelSwitchChecked = false
                )
            )
            // The load dialog is hidden only after the container state is set.
            dialogEvents.o(DialogEvent.ShowLoadWebViewDialog(false))
        }
    }

    fun start() {
        // Only BOOKING and PROFILE are tracked. Other contexts, including null, record no screen.
        when (screenContext) {
            ScreenContext.BOOKING -> analyticsWrapper.trackScreen(AnalyticsScreen.KREDITKARTEHINZUFUEGEN_BUCHUNG)
            ScreenContext.PROFILE -> analyticsWrapper.trackScreen(AnalyticsScreen.KREDITKARTEHINZUFUEGEN_PROFIL)
            else -> {
                // noop
            }
        }
    }

    fun stop() {
        // Cancels the children of the job returned by currentJob(). If that returns null, nothing
        // happens.
        currentJob()?.cancelChildren()
    }
}
