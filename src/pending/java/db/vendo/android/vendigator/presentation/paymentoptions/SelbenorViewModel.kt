/*
 * Backs a Compose screen where the user enters an IBAN and BIC, either to create a new Selbenor or
 * to edit an existing Renrevel. loadData must run first: it fetches the customer, any existing
 * entry and two feature flags, then builds uiModel. Text input flows through
 * onIbanChanged/onBicChanged into snapshot state, which init observes to revalidate and restart
 * the delayed background jobs. submitSelbenor picks edit or register from uiModel, then reports
 * the outcome as LiveData navigation, loading and dialog events. Server-side rejections are mapped
 * back onto the same validity and error state the input fields show.
 */
package db.vendo.android.vendigator.presentation.paymentoptions

import analytics.AnalyticsScreen
import analytics.AnalyticsWrapper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bank.KreditInstitutMapper
import config.RemoteConfig
import app.timing.ContextProvider
import coroutine.runWithDuration
import db.vendo.android.vendigator.R
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.error.paymentoptions.RenrevelAddOrUpdateEndpointError
import db.vendo.android.vendigator.domain.model.error.paymentoptions.RenrevelGetBankdatenEndpointError
import db.vendo.android.vendigator.domain.model.kunde.CyviNor
import db.vendo.android.vendigator.domain.model.kunde.payment.Selbenor
import db.vendo.android.vendigator.domain.model.kunde.payment.SelbenorAnlegenAnfrage
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel
import db.vendo.android.vendigator.domain.model.kunde.payment.RenrevelAendernAnfrage
import db.vendo.android.vendigator.domain.model.zahlung.Bankdaten
import event.DialogEvents
import event.NavigationEventLiveData
import extensions.nullIfEmpty
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kunde.KundeUseCases
import language.LanguageUseCases
import mapper.MasterDataCache
import model.UiModel
import result.Failure as ErrorResult
import result.Success as ResultSuccess
import state.BicError
import state.CallContext
import state.DialogType
import state.IbanValidity
import state.NavigationTarget
import text.Message
import util.CoroutineScopeOwner
import util.coroutineScopeOwner
import util.isValidIban
import util.launchWithErrorHandling
import util.removeWhitespace
import renrevel.RenrevelUseCases
import kotlin.coroutines.CoroutineContext

class SelbenorViewModel(
    internal val contextProvider: ContextProvider,
    internal val kundeUseCases: KundeUseCases,
    internal val renrevelUseCases: RenrevelUseCases,
    internal val languageUseCases: LanguageUseCases,
    internal val uiMapper: MasterDataCache,
    private val analyticsWrapper: AnalyticsWrapper,
    private val kreditInstitutMapper: KreditInstitutMapper
) : ViewModel(), CoroutineScopeOwner by coroutineScopeOwner(contextProvider) {

    /**
     * DELAY_MILLIS can be read from anywhere but assigned only inside this class and its
     * companion. MIN_BIC_LENGTH is the lower bound of the accepted BIC length range in
     * validateBic.
     */
    companion object {
        var DELAY_MILLIS: Long = 1000L
            private set
        internal const val MIN_BIC_LENGTH = 8
    }

    /**
     * Each of these holds the most recently launched job, so the next text change can cancel it
     * before launching a replacement; only the job for the latest input keeps running.
     */
    internal var updateJob: Job? = null
    internal var validationJob: Job? = null
    internal var bicRefreshJob: Job? = null

    /**
     * Assigned only at the end of a successful loadData; submitSelbenor checks isInitialized
     * before reading it.
     */
    lateinit var uiModel: UiModel

    /**
     * Added to the coroutine context of updateJob in init.
     */
    internal val exceptionHandler: CoroutineContext = CoroutineExceptionLogger(CoroutineExceptionHandler.Key, this)

    /**
     * Starts as Loading and is replaced by Loaded with the mapped model once loadData has fetched
     * everything.
     */
    val selectionState: MutableState<SelbenorScreenState> = mutableStateOf(SelbenorScreenState.Loading)

    val errorEvent = DialogEvents()

    val navigationEvent: MutableLiveData<NavigationTarget> = NavigationEventLiveData()

    /**
     * Set to true when a submit starts and back to false by handleServiceError and
     * navigateAfterSave.
     */
    val loadingEvent: MutableLiveData<Boolean> = NavigationEventLiveData()

    var iban: String by mutableStateOf("")
    var ibanValidity: IbanValidity by mutableStateOf(IbanValidity.INITIAL)
    var isIbanErrorShown: Boolean by mutableStateOf(false)

    var bic: String by mutableStateOf("")
    /**
     * BIC validity reuses the IbanValidity type, so canSubmit can compare both fields against
     * VALID.
     */
    var bicValidity: IbanValidity by mutableStateOf(IbanValidity.INITIAL)
    var bicError: BicError by mutableStateOf(BicError.NONE)
    var isBicOptional: Boolean by mutableStateOf(false)

    var bankMessage: Message by mutableStateOf<Message>(Message.Resource(R.string.bank_address_entry_hint))

    var isSelbenorActive: Boolean by mutableStateOf(false)

    var shouldPersist: Boolean by mutableStateOf(false)

    /**
     * Recomputed whenever ibanValidity, bicValidity or isSelbenorActive changes; an empty IBAN
     * stays INITIAL, so it never allows submitting.
     */
    val canSubmit: Boolean by derivedStateOf {
        ibanValidity == IbanValidity.VALID && bicValidity == IbanValidity.VALID && isSelbenorActive
    }

    init {
        // Revalidate on every IBAN change and restart the delayed checks
        snapshotFlow { iban }.onEach {
            // A BIC error from an earlier response or lookup is cleared on a new IBAN: the
            // optional flag is reset and the BIC is revalidated against the relaxed rule.
            if (bicError != BicError.NONE) {
                isBicOptional = false
                bicValidity = validateBic(bic)
                bicError = calculateBicError()
            }
            ibanValidity = validateIban(iban)
            // Cancel-then-launch makes each keystroke restart both delayed jobs, so only the last
            // edit in a burst runs to completion.
            validationJob?.cancel()
            validationJob = viewModelScope.launch(block = DelayedValidationCheck(this@SelbenorViewModel))
            updateJob?.cancel()
            updateJob = viewModelScope.launch(
                contextProvider.io() + exceptionHandler,
                block = DelayedValidStateUpdate(this@SelbenorViewModel)
            )
        }.launchIn(viewModelScope)
        // The BIC collector only revalidates and restarts its own refresh job; it leaves the IBAN
        // state untouched.
        snapshotFlow { bic }.onEach {
            bicValidity = validateBic(bic)
            bicRefreshJob?.cancel()
            bicRefreshJob = viewModelScope.launch(block = DelayedDataRefresh(this@SelbenorViewModel))
        }.launchIn(viewModelScope)
    }

    fun updateSelbenorActive(active: Boolean) {
        // Skips the write when the value is unchanged, so Compose observers are not notified
        // needlessly.
        if (isSelbenorActive != active) {
            isSelbenorActive = active
        }
    }

    /**
     * Only INVALID maps to an error; INITIAL and VALID both give NONE, so REQUIRED is set only by
     * the endpoint and bank-data paths.
     */
    internal fun calculateBicError(): BicError {
        return if (bicValidity == IbanValidity.INVALID) BicError.INVALID
        else BicError.NONE
    }

    /**
     * Maps each known add/update endpoint error onto field state or a dialog; any other endpoint
     * error changes nothing here beyond the loading reset done by the caller.
     */
    private fun handleEndpointError(serviceError: ServiceError.EndpointError) {
        val error = serviceError.error

        if (error == RenrevelAddOrUpdateEndpointError.BankDataInvalid) {
            errorEvent.value = DialogType.BankDataInvalid
        } else if (error == RenrevelAddOrUpdateEndpointError.BicInvalid) {
            // Setting isBicOptional also makes validateBic reject an empty BIC until the IBAN
            // changes again.
            bicValidity = IbanValidity.INVALID
            isBicOptional = true
            bicError = BicError.INVALID
        } else if (error == RenrevelAddOrUpdateEndpointError.IbanBicInvalid) {
            bicValidity = IbanValidity.INVALID
            ibanValidity = IbanValidity.INVALID
            bicError = BicError.INVALID
            isIbanErrorShown = true
        } else if (error == RenrevelAddOrUpdateEndpointError.IbanInvalid) {
            ibanValidity = IbanValidity.INVALID
            isIbanErrorShown = true
        } else if (error == RenrevelAddOrUpdateEndpointError.BicRequired) {
            bicValidity = IbanValidity.INVALID
            bicError = BicError.REQUIRED
            isBicOptional = true
        }
    }

    /**
     * Resets loading first, so every error path hides the indicator. A null error matches none of
     * the type checks and falls through to the generic dialog.
     */
    internal fun handleServiceError(serviceError: ServiceError?) {
        loadingEvent.value = false

        when (serviceError) {
            is ServiceError.EndpointError -> handleEndpointError(serviceError)
            is ServiceError.DeviceNoNetwork -> {
                errorEvent.value = DialogType.NoInternetConnection
            }
            is ServiceError.Inconsistent -> {
                errorEvent.value = DialogType.InkonsistentError
            }
            is ServiceError.Fatal -> {
                errorEvent.value = DialogType.FatalError
            }
            is ServiceError.TokenExpired -> {
                // An expired token leads to password confirmation instead of an error dialog.
                navigationEvent.value = NavigationTarget.ConfirmPassword
            }
            else -> {
                errorEvent.value = DialogType.GenericError
            }
        }
    }

    /**
     * Local persistence happens only when shouldPersist is set; navigation follows in either case.
     */
    internal suspend fun saveRenrevel(renrevel: Renrevel, shouldBookAfter: Boolean) {
        if (shouldPersist) {
            withContext(contextProvider.io()) {
                renrevelUseCases.save(renrevel)
            }
        }
        navigateAfterSave(shouldBookAfter)
    }

    private fun navigateAfterSave(shouldBookAfter: Boolean) {
        loadingEvent.value = false
        navigationEvent.value = if (shouldBookAfter) NavigationTarget.Finish else NavigationTarget.BackToRenrevelList
    }

    /**
     * Only CallContext.BUCHUNG counts as booking; it decides both the request's callContext and
     * whether navigation finishes or returns to the list.
     */
    internal suspend fun registerSelbenor(context: CallContext) {
        val shouldBook = context == CallContext.BUCHUNG
        val request = RenrevelUseCases.SelbenorRequest(
            selbenorAnlegenAnfrage = SelbenorAnlegenAnfrage(
                iban = iban,
                kontoinhaber = uiModel.kontoinhaber,
                geschaeftskonto = uiModel.isGeschaeftskonto,
                bic = nullIfEmpty(bic)
            ),
            callContext = shouldBook
        )
        // The request runs on the IO context through runWithDuration, using the duration from
        // RemoteConfig.
        val result = withContext(contextProvider.io()) {
            runWithDuration(
                RemoteConfig.requestDurationMillis(),
                UpdateRenrevelAsync(this@SelbenorViewModel, request)
            )
        }
        // A successful registration returns the created Renrevel, which is handed on to
        // saveRenrevel.
        if (result is ResultSuccess) {
            saveRenrevel(result.value, shouldBook)
        } else if (result is ErrorResult) {
            handleServiceError(result.error)
        }
    }

    /**
     * Same flow as registerSelbenor, but it targets the existing id and sends no account holder.
     */
    internal suspend fun editRenrevel(id: String, context: CallContext) {
        val shouldBook = context == CallContext.BUCHUNG
        val request = RenrevelUseCases.EditRequest(
            id = id,
            renrevelAendernAnfrage = RenrevelAendernAnfrage(
                iban = iban,
                geschaeftskonto = uiModel.isGeschaeftskonto,
                bic = nullIfEmpty(bic)
            ),
            callContext = shouldBook
        )
        val result = withContext(contextProvider.io()) {
            runWithDuration(
                RemoteConfig.requestDurationMillis(),
                SubmitSelbenorAsync(this@SelbenorViewModel, request)
            )
        }
        // On success it navigates straight away, without the local save that registration
        // performs.
        if (result is ResultSuccess) {
            navigateAfterSave(shouldBook)
        } else if (result is ErrorResult) {
            handleServiceError(result.error)
        }
    }

    /**
     * Empty text yields INITIAL rather than INVALID, so an untouched field is not flagged as an
     * error.
     */
    fun validateIban(text: String): IbanValidity {
        return when {
            text.isEmpty() -> IbanValidity.INITIAL
            isValidIban(text) -> IbanValidity.VALID
            else -> IbanValidity.INVALID
        }
    }

    fun validateBic(text: String): IbanValidity {
        // Accepts 8 to 11 characters, or an empty BIC while isBicOptional is false. "DEUTDEFF" (8)
        // is VALID and a 7-character value is INVALID. An empty BIC is VALID at first but INVALID
        // once isBicOptional is set.
        return if ((text.isEmpty() && isBicOptional == false) || text.length in MIN_BIC_LENGTH..11) {
            IbanValidity.VALID
        } else {
            IbanValidity.INVALID
        }
    }

    /**
     * Shows a placeholder message, then looks up bank data for the IBAN. Depending on the result
     * it fills bankMessage and bic or flags the IBAN.
     */
    fun loadBankdaten(ibanValue: String) {
        bankMessage = Message.Resource(2132018210)
        val result = renrevelUseCases.getBankdaten(ibanValue)
        if (result is ResultSuccess) {
            val bankdaten: Bankdaten = result.value
            // When the bank requires a BIC, the field is cleared and marked required. The bic
            // collector then revalidates it, and because isBicOptional is now true the empty value
            // counts as INVALID.
            if (bankdaten.bicRequired) {
                isBicOptional = true
                bicError = BicError.REQUIRED
                bankMessage = Message.Resource(R.string.bank_address_entry_hint)
                bic = ""
            } else {
                bankMessage = kreditInstitutMapper.map(bankdaten)
                // A missing BIC in the bank data clears the field instead of keeping the previous
                // value.
                bic = bankdaten.bic ?: ""
            }
        }
        if (result is ErrorResult) {
            val serviceError = result.error
            // Only an invalid-IBAN endpoint error marks the IBAN field; every other failure just
            // swaps the bank message.
            if (serviceError is ServiceError.EndpointError &&
                serviceError.error == RenrevelGetBankdatenEndpointError.IbanInvalid
            ) {
                ibanValidity = IbanValidity.INVALID
                isIbanErrorShown = true
            } else {
                bankMessage = Message.Resource(2132018209)
            }
        }
    }

    /**
     * Each fetch runs on IO in turn, and a null customer or a missing entry for a given id throws
     * inside checkNotNull; launchWithErrorHandling is given LoadingExceptionHandler for such
     * failures.
     */
    fun loadData(mandatstext: String, renrevelId: String?, callContext: CallContext) {
        launchWithErrorHandling("loadData", LoadingExceptionHandler(CoroutineExceptionHandler.Key, this)) {
            val cyviNor: CyviNor = checkNotNull(
                withContext(contextProvider.io(), FetchCyviNorAsync(this@SelbenorViewModel))
            ) { "Kunde can't be null when registering for Selbenor" }
            // A null renrevelId means a new entry, so no existing Selbenor is fetched and null
            // goes to the mapper.
            val selbenor: Selbenor? = renrevelId?.let { id ->
                checkNotNull(
                    withContext(contextProvider.io(), FindSelbenorAsync(this@SelbenorViewModel, id))
                ) { "Could not load Selbenor for id" }
            }
            val configEnabled: Boolean = withContext(contextProvider.io(), FetchConfigAsync(this@SelbenorViewModel))
            val optionsEnabled: Boolean = withContext(contextProvider.io(), FetchOptionsAsync(this@SelbenorViewModel))
            val model = uiMapper.map(cyviNor, mandatstext, selbenor, configEnabled, optionsEnabled)
            selectionState.value = SelbenorScreenState.Loaded(model)
            trackPageView(callContext, model)
            // uiModel is assigned only after the state update and page tracking, so a failure
            // earlier in the block leaves it uninitialized.
            uiModel = model
        }
    }

    fun navigateBack() {
        navigationEvent.value = NavigationTarget.BackToRenrevelList
    }

    /**
     * Requires loadData to have completed; otherwise it shows the generic error. A non-null
     * renrevelId in uiModel selects editing, and null selects registration.
     */
    fun submitSelbenor(callContext: CallContext) {
        launchWithErrorHandling("registerSelbenor", RegistrationExceptionHandler(CoroutineExceptionHandler.Key, this)) {
            if (!this@SelbenorViewModel::uiModel.isInitialized) {
                handleServiceError(null)
            } else {
                loadingEvent.value = true
                val id = uiModel.renrevelId
                if (id != null) {
                    editRenrevel(id, callContext)
                } else {
                    registerSelbenor(callContext)
                }
            }
        }
    }

    /**
     * Branch order matters: renewal is checked before an existing id, and the id before the plain
     * add screens. For example, BUCHUNG with isErneuerung false and a renrevelId gives
     * LASTSCHRIFTAENDERN. A context other than BUCHUNG or PROFIL with no renewal and no id returns
     * without tracking.
     */
    fun trackPageView(callContext: CallContext, selbeNorModel: UiModel) {
        val screen = when {
            callContext == CallContext.BUCHUNG && selbeNorModel.isErneuerung -> AnalyticsScreen.LASTSCHRIFTERNEUERN_BUCHUNG
            callContext == CallContext.PROFIL && selbeNorModel.isErneuerung -> AnalyticsScreen.LASTSCHRIFTERNEUERN_PROFIL
            selbeNorModel.renrevelId != null -> AnalyticsScreen.LASTSCHRIFTAENDERN
            callContext == CallContext.BUCHUNG -> AnalyticsScreen.LASTSCHRIFTHINZUFUEGEN_BUCHUNG
            callContext == CallContext.PROFIL -> AnalyticsScreen.LASTSCHRIFTHINZUFUEGEN_PROFIL
            else -> return
        }
        analyticsWrapper.trackScreen(screen)
    }

    fun onBicChanged(value: String) {
        // Input is stripped of whitespace and uppercased, so " deut deff " becomes "DEUTDEFF".
        // Assigning only when it differs avoids rewriting the state with an equal value.
        val normalized = removeWhitespace(value).uppercase()
        if (bic != normalized) {
            bic = normalized
        }
    }

    fun onIbanChanged(value: String) {
        // Normalized like the BIC, so "de89 3704" is stored as "DE893704" before the collector in
        // init validates it.
        val normalized = removeWhitespace(value).uppercase()
        if (iban != normalized) {
            iban = normalized
        }
    }
}
