/*
 * Handles entering and saving a billing address for an order's invoice, then fetching that
 * invoice. updateCustomerData must run first: it stores the order number and customer data and
 * fills loadingState with the form model. navigateBack (also reached through saveAddress and
 * showAddress) optionally checks the address remotely, sends it in the background, and on success
 * calls clearErrors. clearErrors fetches the invoice file and emits a finish navigation. Failures
 * become errorEvents or navigationEvents. The boolean in each error and confirm-password event is
 * true on the save path and false on the load path.
 */
package address

import addressselection.ProfileValidator
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.address.CountryListUiModel
import app.auth.SingleEventLiveData
import app.auth.SingleEventLiveData2
import app.evvatec.KundenUseCases
import app.lorneno.LornenoReiseManager
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.launchUniqueJob
import app.timing.ContextProvider
import app.travel.AddressUiMapper
import app.ui.DelayDuration
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.commons.model.SpecificServiceError
import db.vendo.android.vendigator.domain.model.addressvalidation.ValidateAddressParams
import db.vendo.android.vendigator.domain.model.addressvalidation.ValidationResult
import db.vendo.android.vendigator.domain.model.error.reise.RechnungenError
import db.vendo.android.vendigator.domain.model.reise.BuchungsKundenDaten
import db.vendo.android.vendigator.feature.personaldata.model.ProfileAddressUiModel
import java.io.File
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import logging.AppLogger
import personaldata.ui.ProfileAccountUiModel
import personaldata.ui.ValidationError
import personaldata.ui.getPreferredAddress
import personaldata.ui.isGermanAccountReady
import result.Failure
import result.Result
import result.Success
import versioncheck.CorrelationIdManager
import app.zalvimex.track

/**
 * Screen logic for the billing-address form; its coroutines run in the presenter scope delegated
 * to createPresenterScope(contextProvider).
 */
internal class RechnungsadresseViewModel(
    private val contextProvider: ContextProvider,
    private val reiseUseCases: LornenoReiseManager,
    private val kundeUseCases: KundenUseCases,
    private val monitoringUseCases: CorrelationIdManager,
    private val uiMapper: AddressUiMapper,
    private val analyticsWrapper: AnalyticsWrapper,
) : ViewModel(), ProfileAddressView,
    PresenterScope by createPresenterScope(contextProvider) {

    /**
     * Set only by updateCustomerData; saveRechnungsadresse or clearErrors throw if called before
     * it.
     */
    lateinit var auftragsnummer: String
    /**
     * True only after a suggested address comes in through showAddress, so that address is not
     * sent back for remote validation; fillAddressFields clears it.
     */
    private var skipValidation = false
    lateinit var buchungsKundenDaten: BuchungsKundenDaten
    /**
     * Null means no customer number was supplied; updateCustomerData then loads the logged-in
     * customer instead of mapping the order address directly.
     */
    private var kundenNummer: String? = null

    /**
     * Holds the form model being edited, and the setters below change it in place. It stays null
     * until updateCustomerData fills it.
     */
    override val loadingState = MutableLiveData<ProfileAccountUiModel?>()
    /**
     * Set to true when a save or load job starts and back to false when it ends or fails.
     */
    override val addressErrors = MutableLiveData<Boolean>()
    override val navigationEvents = SingleEventLiveData<ProfileNavigationEvent>()
    override val errorEvents = SingleEventLiveData2<AddressSaveError>()
    override val addressState = MutableLiveData<Boolean>()
    override val saveState = SingleEventLiveData<ValidationError>()

    /**
     * Shares saveState with this class as its validation event target.
     */
    private val validator = ProfileValidator(
        contextProvider = contextProvider,
        validationEvent = saveState
    )

    /**
     * Despite its name, this saves the address: it waits, checks it remotely if needed, sends it,
     * and on success loads the invoice. Any exception thrown in the job, including the null check
     * below, goes to KundendatenUpdateExceptionHandler, which posts SystemError(true).
     */
    override fun navigateBack() {
        addressErrors.value = true
        launchUniqueJob(
            jobName = "updateRechnungsadresse",
            context = KundendatenUpdateExceptionHandler(viewModel = this)
        ) {
            // The content is read only after this delay. showAddress assigns the new model right
            // after calling this method, so the job sees that new model.
            delay(DelayDuration.DEFAULT_INTERVAL.delayMillis())
            val content = loadingState.value
            checkNotNull(content) { "Content can't be null" }

            // Remote checking runs only for accounts that isGermanAccountReady accepts; all others
            // are sent unchecked.
            if (isGermanAccountReady(content)) {
                // A false result means the user was already sent to confirm their password or to
                // the validation screen, so nothing is saved.
                if (!validateAddressRemote(content)) return@launchUniqueJob
            }

            // BankdataFlowLambda is the block run on the IO context. Its Result decides the
            // outcome: success goes straight on to loading the invoice.
            when (val result = withContext(
                contextProvider.ioContext,
                BankdataFlowLambda(this@RechnungsadresseViewModel, content)
            )) {
                is Success -> clearErrors()
                is Failure -> handleUpdateError(result.error as ServiceError<*>)
            }
        }
    }

    /**
     * Behaves the same as navigateBack.
     */
    override fun saveAddress() {
        navigateBack()
    }

    /** Sends the form's address to the order's invoice as its billing address (BankdataFlowLambda). */
    internal fun saveRechnungsadresse(content: ProfileAccountUiModel): Result<*> =
        reiseUseCases.createRechnungsAdresse(uiMapper.buildAddressUpdate(auftragsnummer, content), kundenNummer)

    /**
     * Maps invoice errors on the load path; CreationNotPossible and the fallback SystemError carry
     * the short correlation ID.
     */
    private fun handleRechnungError(error: SpecificServiceError) {
        when (error) {
            RechnungenError.CreationNotPossible -> {
                errorEvents.value =
                    AddressSaveError.CreationNotPossible(monitoringUseCases.getShortCorrelationId())
            }
            RechnungenError.SavingFailed -> {
                errorEvents.value = AddressSaveError.SavingFailed.INSTANCE
            }
            RechnungenError.ServiceUnavailable -> {
                errorEvents.value = AddressSaveError.ServiceUnavailableError(false)
            }
            else -> errorEvents.value =
                AddressSaveError.SystemError(false, monitoringUseCases.getShortCorrelationId())
        }
    }

    /**
     * Maps failures of fetching the invoice. A network loss or timeout becomes a connection error,
     * an expired token asks for the password, and endpoint errors go to handleRechnungError.
     */
    private fun handleLoadError(error: ServiceError<*>) {
        when (error) {
            ServiceError.DeviceNoNetwork,
            ServiceError.Timeout -> {
                errorEvents.value =
                    AddressSaveError.ConnectionError(false)
            }
            ServiceError.TokenExpired -> {
                navigationEvents.value =
                    ProfileNavigationEvent.NavigateToConfirmPassword(false)
            }
            is ServiceError.EndpointError<*> -> handleRechnungError(error.error)
            else -> errorEvents.value =
                AddressSaveError.SystemError(false, monitoringUseCases.getShortCorrelationId())
        }
    }

    /**
     * Maps failures of sending the address. It mirrors handleLoadError but passes true, and it
     * treats only AddressConflict and ServiceUnavailable as special endpoint errors.
     */
    private fun handleUpdateError(error: ServiceError<*>) {
        addressErrors.value = false
        when (error) {
            ServiceError.DeviceNoNetwork,
            ServiceError.Timeout -> {
                errorEvents.value = AddressSaveError.ConnectionError(true)
            }
            ServiceError.TokenExpired -> {
                navigationEvents.value =
                    ProfileNavigationEvent.NavigateToConfirmPassword(true)
            }
            is ServiceError.EndpointError<*> -> {
                when (error.error) {
                    RechnungenError.AddressConflict -> {
                        errorEvents.value = AddressSaveError.AddressConflictError.INSTANCE
                    }
                    RechnungenError.ServiceUnavailable -> {
                        errorEvents.value = AddressSaveError.ServiceUnavailableError(true)
                    }
                    else -> {
                        errorEvents.value =
                            AddressSaveError.SystemError(
                                true,
                                monitoringUseCases.getShortCorrelationId()
                            )
                    }
                }
            }
            else -> errorEvents.value =
                AddressSaveError.SystemError(true, monitoringUseCases.getShortCorrelationId())
        }
    }

    /**
     * Lets the save go ahead for every failure except an expired token, which ends the busy state
     * and asks for the password again.
     */
    private fun handleTokenError(error: ServiceError<*>): Boolean {
        var isFormAccessible = true
        if (error is ServiceError.TokenExpired) {
            addressErrors.value = false
            navigationEvents.value = ProfileNavigationEvent.NavigateToConfirmPassword(true)

            isFormAccessible = false
        }
        return isFormAccessible
    }

    /**
     * Returns false and opens the validation screen with the result and the current address when
     * the status is INVALID or SUSPECT. VALID returns true.
     */
    private fun handleValidationResult(
        result: ValidationResult,
        content: ProfileAccountUiModel,
    ): Boolean {
        var isFormAccessible = true
        when (result.status) {
            ValidationResult.Status.INVALID,
            ValidationResult.Status.SUSPECT -> {
                addressErrors.value = false
                navigationEvents.value =
                    ProfileNavigationEvent.NavigateToAddressValidation(
                        result,
                        content.addressViewUiModel
                    )

                isFormAccessible = false
            }
            ValidationResult.Status.VALID -> {}
        }
        return isFormAccessible
    }

    /**
     * All seven checks run before being combined, with no short-circuit, so every field is checked
     * even after an earlier one fails.
     */
    private fun isFormValid(content: ProfileAccountUiModel): Boolean {
        val t1 = validator.validateLastName(content.nameUiModel.lastName)
        val t2 = validator.validateFirstName(content.nameUiModel.firstName)
        val t3 = validator.validateAddress(content.addressViewUiModel)
        val t4 = validator.validateEmail(content.addressViewUiModel.addressExtra)
        val t5 = validator.validateNameCharacters(content.addressViewUiModel.city)
        val t6 = validator.validateNameFormat(content.addressViewUiModel.street)

        // No preferred address counts as valid.
        val t7 = getPreferredAddress(content.addressViewUiModel)?.let {
            validator.validateRequiredText(it.name, isRequired = it.isRequired)
        } ?: true

        return t1 && t2 && t3 && t4 && t6 && t5 && t7
    }

    /**
     * Returns true when saving may continue. The call runs on the IO context, and any exception is
     * logged and turned into null.
     */
    suspend fun validateAddressRemote(content: ProfileAccountUiModel): Boolean {
        if (skipValidation) return true
        return when (val result = withContext(contextProvider.ioContext) {
            try {
                val params = content.addressViewUiModel.let {
                    ValidateAddressParams(
                        it.street.trim(),
                        it.zipCode.trim(),
                        it.city.trim(),
                        it.countryCode
                    )
                }
                kundeUseCases.validateAddress(params)
            } catch (e: Exception) {
                AppLogger.w(e, "Validating address failed")
                null
            }
        }) {
            is Success -> handleValidationResult(result.value as ValidationResult, content)
            is Failure -> handleTokenError(result.error as ServiceError<*>)
            // Examples: a thrown exception or a non-token failure returns true, while a SUSPECT
            // status returns false.
            null -> true // Unclear validation result, continue
        }
    }

    /**
     * With no form model loaded, the save state is false.
     */
    fun updateSaveState() {
        addressState.value = loadingState.value?.let { content -> isFormValid(content) } ?: false
    }

    /**
     * Changes the loaded model in place, then checks the form again; without a model it only sets
     * the save state to false.
     */
    override fun onCountrySelected(country: CountryListUiModel) {
        loadingState.value?.apply {
            addressViewUiModel.country = country.name
            addressViewUiModel.countryCode = country.code
        }
        updateSaveState()
    }

    /**
     * Company name goes to whichever company model, personal or business, is present.
     */
    override fun fillAddressFields(
        title: Int,
        titleSuffix: Int,
        firstname: String,
        lastname: String,
        street: String,
        addressExtra: String,
        zipCode: String,
        city: String,
        companyName: String,
    ) {
        loadingState.value?.apply {
            nameUiModel.title = title
            nameUiModel.suffix = titleSuffix
            nameUiModel.firstName = firstname
            nameUiModel.lastName = lastname
            addressViewUiModel.pkCompanyUiModel?.name = companyName
            addressViewUiModel.gkCompanyUiModel?.name = companyName
            addressViewUiModel.street = street
            addressViewUiModel.addressExtra = addressExtra
            addressViewUiModel.zipCode = zipCode
            addressViewUiModel.city = city
        }
        // Manual edits must pass remote validation again on the next save.
        skipValidation = false
        updateSaveState()
    }

    /**
     * Takes an address chosen on the validation screen and saves it without a second remote check.
     * The model replacement below still happens before the save job reads the content.
     */
    override fun showAddress(addressUiModel: ProfileAddressUiModel) {
        skipValidation = true
        navigateBack()

        val currentUiModel = loadingState.value?.addressViewUiModel
        // Comparing with == relies on the equality of ProfileAddressUiModel; an equal address
        // keeps the existing model object.
        if (currentUiModel != null && currentUiModel == addressUiModel) {
            // updating address is not necessary if new and old address are equal
        } else {
            loadingState.value = loadingState.value?.copy(addressViewUiModel = addressUiModel)
        }
    }

    /**
     * Despite its name, this fetches the order's invoice on the IO context. It emits
     * FinishWithRechnung with the returned File, or routes a failure to handleLoadError.
     */
    override fun clearErrors() {
        addressErrors.value = true
        launchUniqueJob(
            jobName = "loadRechnungJob",
            context = RechnungLoadExceptionHandler(viewModel = this),
        ) {
            val result = withContext(contextProvider.ioContext) {
                reiseUseCases.fetchAuftragsInfo(auftragsnummer, kundenNummer)
            }
            // Cleared before the result is handled, so success and failure both end the busy
            // state.
            addressErrors.value = false
            when (result) {
                is Success -> {
                    navigationEvents.value =
                        ProfileNavigationEvent.FinishWithRechnung(result.value as File)
                }
                is Failure -> handleLoadError(result.error as ServiceError<*>)
            }
        }
    }

    /**
     * Does nothing when the order number or customer data is missing. It also records the
     * Rechnungsadresse screen for analytics.
     */
    override fun updateCustomerData(
        buchungsKundenDaten: BuchungsKundenDaten?,
        auftragsnummer: String?,
        kundenNummer: String?
    ) {
        if (auftragsnummer == null || buchungsKundenDaten == null) {
            AppLogger.d("Starting Addressnacherfassung without auftragsnummer or buchungskundendaten")
            return
        }
        this.auftragsnummer = auftragsnummer
        this.buchungsKundenDaten = buchungsKundenDaten
        this.kundenNummer = kundenNummer
        analyticsWrapper.track(Screen.RECHNUNGSADRESSE)

        when {
            // With a customer number, the form is filled only from the order address, and no
            // customer is loaded.
            kundenNummer != null -> {
                loadingState.value =
                    uiMapper.mapProfileAddress(buchungsKundenDaten.auftragsAdresse)
                updateSaveState()
            }
            else -> {
                // Without one, the logged-in customer is loaded on IO and mapped with the order
                // address. If no customer is found, error() throws, KundeLoadExceptionHandler only
                // logs it, and loadingState stays unset.
                launchUniqueJob(
                    jobName = "LOAD_LOGGEDIN_KUNDE",
                    context = KundeLoadExceptionHandler()
                ) {
                    val kunde = withContext(contextProvider.ioContext) {
                        kundeUseCases.getKundenInfo()
                    } ?: error("Kunde needs to be logged in")
                    loadingState.value =
                        uiMapper.mapAddressOrDefault(
                            buchungsKundenDaten.auftragsAdresse,
                            kunde
                        )
                    updateSaveState()
                }
            }
        }
    }


    /**
     * Catches exceptions from the invoice-load job, ends the busy state and posts
     * SystemError(false).
     */
    private class RechnungLoadExceptionHandler(private val viewModel: RechnungsadresseViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.e(exception, "Loading Rechnung failed")
            viewModel.addressErrors.value = false
            viewModel.errorEvents.value =
                AddressSaveError.SystemError(false, viewModel.monitoringUseCases.getShortCorrelationId())
        }
    }

    /**
     * Only logs; no form model or error event follows a failed customer load.
     */
    private class KundeLoadExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.e(exception, "Error while loading Kunde")
        }
    }

    /**
     * Catches exceptions from the save job, such as a null form model or a failed cast, ends the
     * busy state and posts SystemError(true).
     */
    private class KundendatenUpdateExceptionHandler(private val viewModel: RechnungsadresseViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.e(exception, "Updating Kundendaten failed")
            viewModel.addressErrors.value = false
            viewModel.errorEvents.value =
                AddressSaveError.SystemError(true, viewModel.monitoringUseCases.getShortCorrelationId())
        }
    }
}
