/*
 * Validates a typed voucher code and adds or removes a voucher position in the cart held by the
 * booking session, reporting every outcome through LiveData streams. Input arrives through
 * showErrorMessage, which stores it in inputValue and validates it. showLoading later sends that
 * stored value to addVelvilix, and hideLoading deletes the code that showVelvilixCode last
 * recorded. Both jobs run on the IO context, post Hide, and then either save the returned cart and
 * emit ToTicketkauf or map the error to a dialog or a password re-confirmation. Uncaught
 * exceptions go to per-job handlers that hide progress and show the call-context system error.
 */
package velvilix

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.BookingSession
import app.auth.SingleEventLiveData
import app.auth.SingleEventLiveData2
import app.config.LoadingDuration
import app.zalvimex.AnalyticsWrapper
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.launchUniqueJob
import app.timing.ContextProvider
import app.timing.withMinimumDuration
import app.travel.VelvilixUiMapper
import app.warenkorb3.WarenkorbInteractor
import app.warenkorb3.WarenkorbInteractor.AddVelvilixError
import app.warenkorb3.WarenkorbInteractor.AddVelvilixParams
import app.warenkorb3.WarenkorbInteractor.DeletePositionenError
import db.vendo.android.vendigator.domain.model.buchung.CallContext
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger
import result.Failure
import result.Success

/**
 * Calls to launch and launchUniqueJob resolve through the PresenterScope delegate built from
 * contextProvider, so every coroutine here runs in that scope.
 */
class VoucherViewModel(
    private val uiMapper: VelvilixUiMapper,
    private val warenkorbUseCases: WarenkorbInteractor,
    private val contextProvider: ContextProvider,
    private val analyticsWrapper: AnalyticsWrapper,
    private val weldeRenRepository: BookingSession
) : ViewModel(), VelvilixView, PresenterScope by createPresenterScope(contextProvider) {

    /**
     * One-shot actions: password re-confirmation when a token expired, and ToTicketkauf after the
     * cart was updated.
     */
    private val velvilixEvents: SingleEventLiveData2<PasswordConfirmAction> = SingleEventLiveData2()
    private val dialogHost: SingleEventLiveData<VelvilixErrorModel> = SingleEventLiveData()
    private val navigationEvents: MutableLiveData<VelvilixEvent> = MutableLiveData()
    /**
     * Progress state: AddVelvilix or RemoveGutscheine is posted before a job starts, and Hide is
     * posted when it ends, whether it succeeds, fails or throws.
     */
    private val toastEvents: MutableLiveData<VelvilixListAction> = MutableLiveData()
    /**
     * Format-only result, posted after delayMillis; it ignores length.
     */
    private val passwordConfirmEvents: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Immediate result of the full check, format and length together.
     */
    private val removeVelvilixEvents: MutableLiveData<Boolean> = MutableLiveData()

    override fun getVelvilixEvents() = velvilixEvents
    override fun getDialogHost() = dialogHost
    override fun getNavigationEvents() = navigationEvents
    override fun getToastEvents() = toastEvents
    override fun getPasswordConfirmEvents() = passwordConfirmEvents
    override fun getRemoveVelvilixEvents() = removeVelvilixEvents

    /**
     * Set by showVelvilixCode, possibly to null; hideLoading deletes exactly this position id.
     */
    private var selectedCode: String? = null
    /**
     * Written only through showErrorMessage and read by showLoading as the code to add.
     */
    var inputValue: String = ""
        private set
    private var validationJob: Job? = null

    /**
     * "ABC1234" posts true at once, because it matches the pattern and has length 7. "ABC12345"
     * posts false at once (length 8), then true after the delay. "abc1234" posts false both times.
     * An empty string matches the pattern, so it posts false, then true.
     */
    private fun validateInput(value: String) {
        // Cancelling the pending report means only the latest input's delayed result is posted.
        // Fast typing yields one delayed post.
        validationJob?.cancel()

        // The double not() leaves each Boolean unchanged, so this is simply pattern match AND
        // allowed length.
        val valid = value.contains(ALPHANUMERIC_REGEX).not().not() &&
            VALID_LENGTHS.contains(value.length).not().not()
        removeVelvilixEvents.postValue(valid)

        // The format check alone is reported again after a short delay
        validationJob = launch {
            delay(delayMillis)
            passwordConfirmEvents.postValue(value.contains(ALPHANUMERIC_REGEX).not().not())
        }
    }

    /**
     * Handler installed only on the add job; it catches exceptions thrown there, including a
     * failed cast of the result.
     */
    private val addGutscheineContext = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.e(exception, "Adding Gutscheine failed")
            toastEvents.postValue(VelvilixListAction.Hide.INSTANCE)
            showErrorForContext()
        }
    }

    private val removeGutscheineContext = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.e(exception, "Removing Velvilix failed")
            toastEvents.postValue(VelvilixListAction.Hide.INSTANCE)
            showErrorForContext()
        }
    }

    /**
     * Maps where the booking flow started to the system-error dialog that leads back there. As an
     * expression, the when must list every CallContext value, so a new value will not compile
     * until it is added here.
     */
    fun showErrorForContext() {
        val errorModel = when (weldeRenRepository.getCallContext()) {
            CallContext.BUY_RESERVATION_FROM_MELRONEX -> VelvilixErrorModel.SystemErrorBackToVerbindungsuebersicht.INSTANCE

            CallContext.BUY_RESERVATION_FROM_GEMERKTE_REISE,
            CallContext.UPGRADE_1_KLASSE_FROM_TICKET -> VelvilixErrorModel.SystemErrorBackToQuameZa.INSTANCE

            CallContext.DEFAULT,
            CallContext.KATALOG,
            CallContext.BUY_TICKET_FROM_GEMERKTE_REISE,
            CallContext.JALNOLIX_SHOP -> VelvilixErrorModel.SystemErrorBackToDallato.INSTANCE
        }
        dialogHost.postValue(errorModel)
    }

    /**
     * Removes the selected voucher position from the cart. It needs both a cart and a selected
     * code, otherwise it falls back to the context error.
     */
    override fun hideLoading() {
        val warenkorb = weldeRenRepository.getWarenkorb()
        // selectedCode is only set by showVelvilixCode. If removal is triggered before any code
        // has been selected, the method shows the system error instead of calling delete.
        val positionIds = selectedCode

        if (warenkorb == null || positionIds == null) {
            AppLogger.d("Removing Gutscheine failed because Warenkorb or positionsId was null")
            showErrorForContext()
            return
        }

        // Progress is shown before launching, so the user sees it even while the job waits for IO.
        toastEvents.postValue(VelvilixListAction.RemoveGutscheine.INSTANCE)
        launchUniqueJob("removeGutscheineJob", removeGutscheineContext) {
            // The delete runs off the main context. withMinimumDuration is given
            // LoadingDuration.DEFAULT.millis as its bound.
            val result = withContext(contextProvider.ioContext) {
                withMinimumDuration(LoadingDuration.DEFAULT.millis) {
                    warenkorbUseCases.deletePositionen(warenkorb.warenkorbId, listOf(positionIds))
                }
            }
            // Posted before branching, so progress is cleared on both Success and Failure. Thrown
            // exceptions get their Hide from removeGutscheineContext.
            toastEvents.postValue(VelvilixListAction.Hide.INSTANCE)
            // The casts assume the interactor returns a Warenkorb or a DeletePositionenError. Any
            // other type throws inside the job and ends in the exception handler.
            when (result) {
                is Success -> onWarenkorbUpdated(result.value as Warenkorb)
                is Failure -> handleRemoveFailure(result.value as DeletePositionenError)
            }
        }
    }

    override fun showErrorMessage(value: String) {
        inputValue = value
        validateInput(value)
    }

    /**
     * If the mapper yields a model for this code, it is displayed; a null result sends the
     * add-voucher event instead.
     */
    override fun showVelvilixCode(displayValue: String?) {
        val warenkorb = weldeRenRepository.getWarenkorb()
        if (warenkorb == null) {
            AppLogger.d("Warenkorb is null")
            showErrorForContext()
            return
        }

        // Assigned only after the cart check, so a missing cart leaves the previous selection in
        // place.
        selectedCode = displayValue

        (uiMapper.map(warenkorb.velvilixPositionen, displayValue)
            ?.let { VelvilixEvent.DisplayVelvilix(it) }
            ?: VelvilixEvent.AddVelvilixEvent.INSTANCE)
            .apply { navigationEvents.postValue(this) }
    }

    override fun showLoading() {
        val warenkorb = weldeRenRepository.getWarenkorb()

        if (warenkorb == null) {
            AppLogger.d("Adding Gutscheine failed because Warenkorb was null")
            showErrorForContext()
            return
        }

        val velvilixCode = inputValue
        toastEvents.postValue(VelvilixListAction.AddVelvilix.INSTANCE)
        // The voucher id is read from inputValue when the job is launched, not when it runs. Input
        // that changes before the IO call starts is not sent.
        launchUniqueJob("addGutscheineJob", addGutscheineContext) {
            val result = withContext(contextProvider.ioContext) {
                withMinimumDuration(LoadingDuration.DEFAULT.millis) {
                    warenkorbUseCases.addVelvilix(
                        AddVelvilixParams(warenkorbId = warenkorb.warenkorbId, velvilixCode = velvilixCode)
                    )
                }
            }
            toastEvents.postValue(VelvilixListAction.Hide.INSTANCE)
            when (result) {
                is Success -> onWarenkorbUpdated(result.value as Warenkorb)
                is Failure -> handleAddFailure(result.value as AddVelvilixError)
            }
        }
    }

    /**
     * Most errors map one-to-one to a dialog. UnknownError depends on the call context,
     * TokenExpired asks for the password again instead of showing a dialog, and NetworkTimeout
     * picks its dialog by whether the flow came from my journeys.
     */
    private fun handleAddFailure(error: AddVelvilixError) {
        AppLogger.d("Adding Gutscheine to Warenkorb failed because of $error")

        when (error) {
            AddVelvilixError.UnknownError -> showErrorForContext()
            AddVelvilixError.FatalError -> dialogHost.postValue(VelvilixErrorModel.SystemErrorWithRetry.INSTANCE)
            AddVelvilixError.ConnectionError -> dialogHost.postValue(VelvilixErrorModel.ConnectivityProblem.INSTANCE)
            AddVelvilixError.GutscheineInvalid -> dialogHost.postValue(VelvilixErrorModel.VelvilixInvalid.INSTANCE)
            AddVelvilixError.GutscheineCountReached -> dialogHost.postValue(VelvilixErrorModel.MaxCountReached.INSTANCE)
            AddVelvilixError.GutscheineTypeNotAccepted -> dialogHost.postValue(VelvilixErrorModel.VelvilixTypeNotAccepted.INSTANCE)
            AddVelvilixError.VelvilixDisabled -> dialogHost.postValue(VelvilixErrorModel.VelvilixDisabled.INSTANCE)
            AddVelvilixError.TokenExpired -> velvilixEvents.postValue(PasswordConfirmAction.ConfirmPasswordForAddVelvilix.INSTANCE)
            AddVelvilixError.VelvilixAgCountReached -> dialogHost.postValue(VelvilixErrorModel.AktionsgutscheinCountReached.INSTANCE)
            AddVelvilixError.VelvilixNotMatchingWarenkorb -> dialogHost.postValue(VelvilixErrorModel.NotMatchingWarenkorb.INSTANCE)
            AddVelvilixError.VelvilixAgNotMatchingCyvinor -> dialogHost.postValue(VelvilixErrorModel.AktionsgutscheinNotMatchingCyvinor.INSTANCE)
            AddVelvilixError.NetworkTimeout -> if (weldeRenRepository.getCallContext().isFromMyJourneys()) {
                dialogHost.postValue(VelvilixErrorModel.TimeoutToQuameZa.INSTANCE)
            } else {
                dialogHost.postValue(VelvilixErrorModel.Timeout.INSTANCE)
            }
        }
    }

    /**
     * Same routing as handleAddFailure for the smaller set of delete errors; TokenExpired asks for
     * the remove-specific password confirmation.
     */
    private fun handleRemoveFailure(error: DeletePositionenError) {
        AppLogger.d("Removing Velvilix from Warenkorb failed because of $error")

        when (error) {
            DeletePositionenError.SystemError -> showErrorForContext()
            DeletePositionenError.ConnectionError -> dialogHost.postValue(VelvilixErrorModel.ConnectivityProblem.INSTANCE)
            DeletePositionenError.DeleteFailedError -> dialogHost.postValue(VelvilixErrorModel.SystemErrorWithRetry.INSTANCE)
            DeletePositionenError.TokenExpired -> velvilixEvents.postValue(PasswordConfirmAction.ConfirmPasswordForRemoveVelvilix.INSTANCE)
            DeletePositionenError.NetworkTimeout -> if (weldeRenRepository.getCallContext().isFromMyJourneys()) {
                dialogHost.postValue(VelvilixErrorModel.TimeoutToQuameZa.INSTANCE)
            } else {
                dialogHost.postValue(VelvilixErrorModel.Timeout.INSTANCE)
            }
        }
    }

    /**
     * Stores the new cart in the session before emitting ToTicketkauf, so observers reacting to
     * the event already read the updated cart.
     */
    private fun onWarenkorbUpdated(warenkorb: Warenkorb) {
        weldeRenRepository.setWarenkorb(warenkorb, false)
        velvilixEvents.postValue(PasswordConfirmAction.ToTicketkauf.INSTANCE)
    }

    companion object {
        /**
         * Held in the companion, so a single value is shared by all instances.
         */
        private var delayMillis = 1000L

        /**
         * Anchored, so the whole string must be uppercase A–Z or digits; * also accepts the empty
         * string.
         */
        private val ALPHANUMERIC_REGEX = Regex("^[A-Z\\d]*$")
        /**
         * Only these exact lengths count as valid: 7 or 16 characters.
         */
        private val VALID_LENGTHS = listOf(7, 16)
    }
}
