/*
 * Holds the form state for entering an IBAN and an optional BIC for a direct-debit mandate,
 * validates both locally, and submits them as a new mandate or as an update of an existing one.
 * Input enters through onIbanInput and onBicInput, which write Compose snapshot state; the
 * collectors started in init observe those fields, revalidate them and cancel and relaunch the
 * background jobs. initializeSelbenor must finish first, because it assigns uiModel, which
 * registerSelbenor reads to build the request. Results reach the UI through uiState, the
 * single-event LiveData fields and the field-level validity flags, and service failures are mapped
 * back onto those flags in handleError.
 */
package payment.options

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.SingleEventLiveData
import app.auth.SingleEventLiveData2
import result.Failure
import result.Result
import result.Success
import app.device.StringUtilsKt
import app.payment.RenrevelService
import app.payment.RenrevelService.SaveSelbenorParams
import app.payment.RenrevelService.UpdateSelbenorParams
import app.evvatec.KundenUseCases
import app.katalog2.LocaleSettingsUseCase
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.support2.PresenterScope
import app.support2.TextNormalizer
import app.support2.createPresenterScope
import app.support2.launchUniqueJob
import app.timer.Controllable
import app.timing.ContextProvider
import app.timing.withMinimumDuration
import app.travel.SepaMandateMapper
import app.ui.model2.TextSource
import app.ui.model2.TextSource.StringResource
import bankdetails.BankDetailsDescriber
import payment.ui.DirectDebitUiModel
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.error.paymentoptions.RenrevelAddOrUpdateEndpointError
import db.vendo.android.vendigator.domain.model.error.paymentoptions.RenrevelGetBankdatenEndpointError
import db.vendo.android.vendigator.domain.model.kunde.payment.SelbenorAnlegenAnfrage
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel
import db.vendo.android.vendigator.domain.model.kunde.payment.RenrevelAendernAnfrage
import de.hafas.android.db.huawei.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Coroutine work runs either in viewModelScope or through the PresenterScope delegate that
 * createPresenterScope builds from the same contextProvider; launchUniqueJob comes from that
 * delegate.
 */
class SelbenorViewModel(
    internal val contextProvider: ContextProvider,
    internal val kundeUseCases: KundenUseCases,
    internal val renrevelUseCases: RenrevelService,
    internal val languageUseCases: LocaleSettingsUseCase,
    internal val uiMapper: SepaMandateMapper,
    private val analyticsWrapper: AnalyticsWrapper,
    private val kreditInstitutMapper: BankDetailsDescriber
) : ViewModel(), PresenterScope by createPresenterScope(contextProvider) {

    /**
     * Added to the context of saveJob only; loadJob and registerJob are launched without it.
     */
    internal val jobExceptionHandler: CoroutineContext =
        SelbenorExceptionHandler(CoroutineExceptionHandler.Key, this)

    /**
     * Error kinds for the screen to show once; navigation steps and the busy indicator use the
     * separate fields below.
     */
    val events = SingleEventLiveData<PaymentErrorType>()
    val navigationEvents: MutableLiveData<PasswordConfirmStep> = SingleEventLiveData2()
    val loadingState: MutableLiveData<Boolean> = SingleEventLiveData2()

    /**
     * Stays NoneState until initializeSelbenor has built the mandate model and replaced it with
     * LoadingComplete.
     */
    val uiState = mutableStateOf<PaymentOptionsViewState>(PaymentOptionsViewState.NoneState.INSTANCE)

    /**
     * Holds the normalized uppercase text from onIbanInput; every write here triggers the IBAN
     * collector in init.
     */
    var iban: String by mutableStateOf("")
    var ibanValidity: ValidationState by mutableStateOf(ValidationState.INITIAL)
    var bicValidity: ValidationState by mutableStateOf(ValidationState.INITIAL)
    var bic: String by mutableStateOf("")
    var ibanError: Boolean  by mutableStateOf(false)
    /**
     * NONE means no BIC message is shown; the IBAN collector only resets BIC state while this is
     * something other than NONE.
     */
    var bicState: BicValidationResult by mutableStateOf(BicValidationResult.NONE)
    /**
     * Decides whether an empty BIC passes validateBic, so it must be set before the BIC is
     * revalidated.
     */
    var bicRequired: Boolean by mutableStateOf(false)
    var description: TextSource by mutableStateOf(
        StringResource(R.string.selbenorKreditinstitutDescriptionStart)
    )
    var bicFieldVisible: Boolean by mutableStateOf(false)
    var paymentBusy: Boolean by mutableStateOf(false)

    lateinit var uiModel: DirectDebitUiModel

    /**
     * All three must hold. For example, a valid IBAN with an empty, not required BIC gives VALID
     * for both, yet the result stays false while bicFieldVisible is false.
     */
    val formValidity: Boolean by derivedStateOf {
        ibanValidity == ValidationState.VALID &&
                bicValidity == ValidationState.VALID &&
                bicFieldVisible
    }

    /**
     * Each job is cancelled before a new one is stored, so at most one of each kind runs per input
     * value.
     */
    internal var saveJob: Job? = null
    internal var registerJob: Job? = null
    internal var loadJob: Job? = null

    /**
     * Maps submit-time endpoint errors onto the form; only BankDataInvalid becomes an event, the
     * BIC and IBAN cases mark fields, and any other endpoint error changes nothing.
     */
    private fun handleEndpointError(error: ServiceError.EndpointError<*>) {
        when (error.error) {
            RenrevelAddOrUpdateEndpointError.BankDataInvalid -> {
                events.postValue(PaymentErrorType.BankDataInvalid)
            }
            RenrevelAddOrUpdateEndpointError.BicInvalid -> {
                bicValidity = ValidationState.INVALID
                bicRequired = true
                bicState = BicValidationResult.INVALID
            }
            RenrevelAddOrUpdateEndpointError.BicRequired -> {
                bicValidity = ValidationState.INVALID
                bicState = BicValidationResult.REQUIRED
                bicRequired = true
            }
            RenrevelAddOrUpdateEndpointError.IbanInvalid -> {
                ibanValidity = ValidationState.INVALID
                ibanError = true
            }
            RenrevelAddOrUpdateEndpointError.IbanBicInvalid -> {
                ibanValidity = ValidationState.INVALID
                bicValidity = ValidationState.INVALID
                bicState = BicValidationResult.INVALID
                ibanError = true
            }
            else -> {}
        }
    }

    /**
     * Clears the busy indicator before reporting, so every failure path ends loading. A null error
     * falls into the else branch and posts GenericError, and an expired token navigates to
     * password confirmation instead of posting an error.
     */
    internal fun handleError(error: ServiceError<*>?) {
        loadingState.postValue(false)
        when (error) {
            is ServiceError.DeviceNoNetwork -> events.postValue(PaymentErrorType.NoInternetConnection)
            is ServiceError.EndpointError<*> -> handleEndpointError(error)
            is ServiceError.Inconsistent -> events.postValue(PaymentErrorType.InkonsistentError)
            is ServiceError.Fatal -> events.postValue(PaymentErrorType.FatalError)
            is ServiceError.TokenExpired -> navigationEvents.postValue(PasswordConfirmStep.ConfirmPassword)
            else -> events.postValue(PaymentErrorType.GenericError)
        }
    }

    /**
     * setPreferredRenrevel runs only while paymentBusy is true; navigation happens either way.
     */
    internal suspend fun saveRenrevel(renrevel: Renrevel, forBooking: Boolean) {
        if (paymentBusy) {
            withContext(contextProvider.ioContext()) {
                renrevelUseCases.setPreferredRenrevel(renrevel)
            }
        }
        navigateAfterSave(forBooking)
    }

    /**
     * Ends loading and leaves the screen: Finish when the flow came from a booking, otherwise back
     * to the list.
     */
    private fun navigateAfterSave(forBooking: Boolean) {
        loadingState.postValue(false)
        navigationEvents.postValue(
            if (forBooking) PasswordConfirmStep.Finish else PasswordConfirmStep.BackToRenrevelList
        )
    }

    /**
     * The create request carries the account holder and mandate text from uiModel, so uiModel must
     * already be assigned.
     */
    internal suspend fun createSelbenor(callContext: PaymentOptionsScreen) {
        val forBooking = callContext == PaymentOptionsScreen.BUCHUNG
        val params = SaveSelbenorParams(
            SelbenorAnlegenAnfrage(
                iban = iban,
                kontoinhaber = uiModel.accountHolder,
                sepaMandatstext = uiModel.mandateText,
                bic = StringUtilsKt.nullIfEmpty(bic),
            ),
            forBooking,
        )

        // The service call runs on the IO context, and the result is handled afterwards on the
        // caller's context.
        val result: Result<Renrevel> = withContext(contextProvider.ioContext()) {
            withMinimumDuration(
                Controllable.DEFAULT_INTERVAL.intervalMillis,
                SubmitSelbenorAction(this@SelbenorViewModel, params)
            )
        }

        when (result) {
            is Success -> saveRenrevel(result.value, forBooking)
            is Failure -> handleError(result.error as ServiceError<*>?)
        }
    }

    /**
     * Unlike createSelbenor, this sends no account holder, and on success it goes straight to
     * navigateAfterSave, skipping saveRenrevel.
     */
    internal suspend fun updateSelbenor(id: String, callContext: PaymentOptionsScreen) {
        val forBooking = callContext == PaymentOptionsScreen.BUCHUNG
        val params = UpdateSelbenorParams(
            id,
            RenrevelAendernAnfrage(
                iban = iban,
                sepaMandatstext = uiModel.mandateText,
                bic = StringUtilsKt.nullIfEmpty(bic),
            ),
            forBooking,
        )

        val result: Result<Renrevel> = withContext(contextProvider.ioContext()) {
            withMinimumDuration(
                Controllable.DEFAULT_INTERVAL.intervalMillis,
                SelectSelbenorInstitutionAction(this@SelbenorViewModel, params)
            )
        }

        when (result) {
            is Success -> navigateAfterSave(forBooking)
            is Failure -> handleError(result.error as ServiceError<*>?)
        }
    }

    init {
        // Revalidate the input and restart the background checks on every IBAN change
        snapshotFlow { iban }
            .onEach {
                // Only while a BIC message is shown: bicRequired is cleared first so validateBic
                // judges the BIC again. For example, with bicState REQUIRED and an empty BIC,
                // validateBic returns VALID and computeBicState then gives NONE.
                if (bicState != BicValidationResult.NONE) {
                    bicRequired = false
                    bicValidity = validateBic(bic)
                    bicState = computeBicState()
                }
                ibanValidity = validateIban(iban)
                loadJob?.cancel()
                // loadJob runs in viewModelScope's default context, without the IO context or the
                // exception handler.
                loadJob = viewModelScope.launch(block = DelayedSelbenorCheckAction(this@SelbenorViewModel))

                saveJob?.cancel()
                // saveJob runs on the IO context, with jobExceptionHandler receiving its uncaught
                // failures.
                saveJob = viewModelScope.launch(
                    contextProvider.ioContext() + jobExceptionHandler,
                    block = RefreshValidSelbenorAction(this@SelbenorViewModel)
                )
            }.launchIn(viewModelScope)

        snapshotFlow { bic }
            .onEach {
                // A BIC change only revalidates; bicState keeps its message until an IBAN change
                // or an endpoint error resets it.
                bicValidity = validateBic(bic)
                registerJob?.cancel()
                registerJob = viewModelScope.launch(block = LoadSelbenorStatusAction(this@SelbenorViewModel))
            }.launchIn(viewModelScope)
    }

    /**
     * Never yields REQUIRED: an INVALID validity gives INVALID, and any other validity gives NONE.
     */
    internal fun computeBicState(): BicValidationResult =
        if (bicValidity == ValidationState.INVALID) {
            BicValidationResult.INVALID
        } else {
            BicValidationResult.NONE
        }

    /**
     * Checks only the length, not the characters. An empty BIC is VALID while bicRequired is false
     * and INVALID once it is true, 8 or 11 characters are VALID, and 7 or 12 are INVALID.
     */
    fun validateBic(bic: String): ValidationState {
        return when {
            bic.isEmpty() && !bicRequired -> ValidationState.VALID
            bic.length in 8..11 -> ValidationState.VALID
            else -> ValidationState.INVALID
        }
    }
    fun validateIban(iban: String): ValidationState {
        return when {
            // Empty input stays INITIAL rather than INVALID, so no error shows, but formValidity
            // is still false.
            iban.isEmpty() -> ValidationState.INITIAL
            TextNormalizer.isValidIban(iban) -> ValidationState.VALID
            else -> ValidationState.INVALID
        }
    }

    /**
     * Shows the loading text, then fetches bank data synchronously; the result is applied only if
     * the IBAN has not changed meanwhile.
     */
    fun lookupBankData(ibanValue: String) {
        description = StringResource(R.string.selbenorKreditinstitutDescriptionLoading)

        val result = renrevelUseCases.getRenrevelByIban(ibanValue)

        // A result for an IBAN that has since been replaced is dropped.
        if (ibanValue != iban) {
            return
        }

        if (result is Success) {
            val data = result.value
            if (data.bicRequired) {
                bicRequired = true
                bicState = BicValidationResult.REQUIRED
                description = StringResource(R.string.selbenorKreditinstitutDescriptionStart)
                // Clearing the BIC fires the BIC collector, which now finds an empty BIC with
                // bicRequired true and marks it INVALID.
                bic = ""
            } else {
                description = kreditInstitutMapper.describe(data)
                // The BIC from the bank data is written directly, without the normalization in
                // onBicInput; a missing BIC becomes an empty string.
                bic = data.bic.orEmpty()
            }
        }

        // Only the IbanInvalid endpoint error marks the IBAN field; every other failure just shows
        // the failed description and leaves the validity flags as they were.
        if (result is Failure) {
            val error = result.error
            if (
                error is ServiceError.EndpointError<*> &&
                error.error == RenrevelGetBankdatenEndpointError.IbanInvalid
            ) {
                ibanValidity = ValidationState.INVALID
                ibanError = true
            } else {
                description = StringResource(R.string.selbenorKreditinstitutDescriptionFailed)
            }
        }
    }

    /**
     * Loads the customer, the optional existing method, availability and eligibility one after
     * another, then builds the mandate model. A missing customer, or a missing method for a given
     * id, throws, and the throw goes to SelbenorDataExceptionHandler.
     */
    fun initializeSelbenor(
        mandatstext: String,
        selbenorId: String?,
        callContext: PaymentOptionsScreen
    ) {
        launchUniqueJob(
            "loadData",
            SelbenorDataExceptionHandler(CoroutineExceptionHandler.Key, this)
        ) {
            val kunde = withContext(
                contextProvider.ioContext(),
                LoadCyviNorAction(this@SelbenorViewModel)
            ) ?: throw IllegalStateException("Kunde can't be null when registering for Selbenor")

            // With a null selbenorId nothing is loaded, and null goes into buildMandate.
            val selbenorMethod = selbenorId?.let { id ->
                withContext(
                    contextProvider.ioContext(),
                    LoadSelbenorMethodAction(this@SelbenorViewModel, id)
                ) ?: throw IllegalStateException("Could not load Selbenor for id")
            }

            val isAvailable = withContext(
                contextProvider.ioContext(),
                CheckSelbenorAvailableAction(this@SelbenorViewModel)
            )
            val isEligible = withContext(
                contextProvider.ioContext(),
                LoadSelbenorEligibilityAction(this@SelbenorViewModel)
            )
            val model = uiMapper.buildMandate(
                    kunde,
                    mandatstext,
                    selbenorMethod,
                    isAvailable,
                    isEligible,
            )
            // The screen receives the model before uiModel is assigned below.
            uiState.value = PaymentOptionsViewState.LoadingComplete(model)
            trackSelbenorEvent(callContext, model)
            // uiModel is assigned after the state and tracking calls, so a failure in
            // trackSelbenorEvent leaves it uninitialized.
            uiModel = model
        }
    }

    /**
     * Runs under the job name "registerSelbenor", with failures that are thrown going to
     * SelbenorRegistrationExceptionHandler.
     */
    fun registerSelbenor(callContext: PaymentOptionsScreen) {
        launchUniqueJob(
            "registerSelbenor",
            SelbenorRegistrationExceptionHandler(CoroutineExceptionHandler.Key, this)
        ) {
            // uiModel is lateinit and only set once initializeSelbenor finishes; registering
            // before that reports a generic error instead of throwing on access.
            if (!this@SelbenorViewModel::uiModel.isInitialized) {
                handleError(null)
                return@launchUniqueJob
            }

            // Loading is cleared later on each returned path, either by navigateAfterSave on
            // success or by handleError on failure.
            loadingState.postValue(true)
            // With no paymentId in the model a new mandate is created; an existing id turns this
            // into an update of that payment method, which skips setPreferredRenrevel.
            uiModel.paymentId?.let { id -> updateSelbenor(id, callContext) } ?: createSelbenor(callContext)
        }
    }

    companion object {
        /**
         * Private, and read only through getDebounceMillis; the value is 1000 ms.
         */
        private var debounceMillis: Long = 1000L

        fun getDebounceMillis(): Long {
            return debounceMillis
        }
    }

    fun onIbanInput(value: String) {
        // Normalizes and uppercases the text, so typing "de" stores "DE". The equality check skips
        // the write when nothing changed, so the collector does not restart its jobs.
        val normalized = TextNormalizer.normalize(value).uppercase()
        if (iban != normalized) {
            iban = normalized
        }
    }

    fun onBicInput(value: String) {
        // The same normalization and guard as for the IBAN, feeding the BIC collector.
        val normalized = TextNormalizer.normalize(value).uppercase()
        if (bic != normalized) {
            bic = normalized
        }
    }

    /**
     * Feeds formValidity, which stays false while the BIC field is hidden.
     */
    fun updateBicVisible(value: Boolean) {
        if (bicFieldVisible != value) {
            bicFieldVisible = value
        }
    }

    fun navigateBack() {
        navigationEvents.postValue(PasswordConfirmStep.BackToRenrevelList)
    }

    /**
     * The first matching branch wins, so an expired mandate takes precedence over paymentId. For
     * example, PROFIL with an unexpired mandate and paymentId "x" tracks LASTSCHRIFTAENDERN. Any
     * other context with no paymentId and no expiry tracks nothing.
     */
    fun trackSelbenorEvent(
        callContext: PaymentOptionsScreen,
        selbeNorModel: DirectDebitUiModel
    ) {
        when {
            callContext == PaymentOptionsScreen.BUCHUNG && selbeNorModel.selbenorExpired ->
                analyticsWrapper.trackScreen(Screen.LASTSCHRIFTERNEUERN_BUCHUNG)

            callContext == PaymentOptionsScreen.PROFIL && selbeNorModel.selbenorExpired ->
                analyticsWrapper.trackScreen(Screen.LASTSCHRIFTERNEUERN_PROFIL)

            selbeNorModel.paymentId != null ->
                analyticsWrapper.trackScreen(Screen.LASTSCHRIFTAENDERN)

            callContext == PaymentOptionsScreen.BUCHUNG ->
                analyticsWrapper.trackScreen(Screen.LASTSCHRIFTHINZUFUEGEN_BUCHUNG)

            callContext == PaymentOptionsScreen.PROFIL ->
                analyticsWrapper.trackScreen(Screen.LASTSCHRIFTHINZUFUEGEN_PROFIL)
        }
    }
}
