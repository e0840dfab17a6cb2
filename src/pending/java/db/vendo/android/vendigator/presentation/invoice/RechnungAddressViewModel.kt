/*
 * Drives the invoice-address screen. It loads the customer and the booking address into an
 * editable account model and checks that model's fields locally to enable saving. On refresh it
 * validates the address remotely, sends it, and then loads the invoice. startAddressEntry must run
 * with both arguments first, because the load and update calls read the order number and booking
 * data it sets. Results reach the view only through the LiveData fields and the one-shot action
 * and message events, and each error path clears the loading flag before posting.
 */
package db.vendo.android.vendigator.presentation.invoice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import bo.UiMapper
import app.timing.ContextProvider
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.commons.model.SpecificServiceError
import db.vendo.android.vendigator.domain.model.addressvalidation.ValidateAddressParams
import db.vendo.android.vendigator.domain.model.addressvalidation.ValidationResult
import db.vendo.android.vendigator.domain.model.error.reise.RechnungenError
import db.vendo.android.vendigator.domain.model.reise.BuchungsKundenDaten
import db.vendo.android.vendigator.feature.personaldata.model.ProfileAddressUiModel
import dr.RechnungAddressContract
import fc.CoroutineScopeOwner
import fc.ScopeLauncher
import fc.launchSuspendSafelyNoConnection
import fl.MonitoringUseCases
import gl.KundeUseCases
import `in`.AddressAccount
import `in`.findCompany
import `in`.needsUpdate
import timber.log.Timber
import jn.Country
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import ld.AnalyticsScreen
import ld.AnalyticsWrapper
import nh.DialogEvents
import nh.NavigationEventLiveData
import on.AddressValidator
import pl.ReiseUseCases
import sc.RemoteConfig
import result.Failure as ErrorResult
import result.Success as ResultSuccess

class RechnungAddressViewModel(
    private val contextProvider: ContextProvider,
    private val reiseUseCases: ReiseUseCases,
    private val kundeUseCases: KundeUseCases,
    private val monitoringUseCases: MonitoringUseCases,
    private val uiMapper: UiMapper,
    private val analyticsWrapper: AnalyticsWrapper
) : ViewModel(), RechnungAddressContract, CoroutineScopeOwner by ScopeLauncher(contextProvider) {

    /**
     * Set true when a load or refresh starts and set back to false on each outcome, including the
     * validation and token-expiry exits of a refresh.
     */
    override val loadingLiveData = MutableLiveData<Boolean>()
    override val actionEvent = NavigationEventLiveData<RechnungAddressAction>()
    override val messageEvent = DialogEvents()
    override val accountLiveData = MutableLiveData<AddressAccount>()
    override val validLiveData = MutableLiveData<Boolean>()
    override val uiEvent = NavigationEventLiveData<Any>()
    /**
     * Shares uiEvent with the view, so the field checks in isAddressValid go through a validator
     * that can emit on the same stream the view observes.
     */
    private val addressValidator = AddressValidator(contextProvider, uiEvent)
    // Set while a profile address is being applied; skips the address validation
    private var updatePending = false
    /**
     * Both lateinit fields are assigned only by startAddressEntry when neither argument is null.
     * loadRechnung and refreshRechnungsadresse throw UninitializedPropertyAccessException if they
     * read them before that.
     */
    lateinit var buchungsKundenDaten: BuchungsKundenDaten
    lateinit var auftragsnummer: String

    /**
     * Maps endpoint errors from loading the invoice. For example, EndpointError(SavingFailed)
     * shows SavingFailed. Only CreationNotPossible and the fallback case attach monitoring info.
     */
    private fun handleRechnungError(reason: SpecificServiceError) {
        when (reason) {
            RechnungenError.CreationNotPossible -> messageEvent.value =
                RechnungAddressMessage.CreationNotPossible(monitoringUseCases.getMonitoringInfo())
            RechnungenError.SavingFailed -> messageEvent.value = RechnungAddressMessage.SavingFailed
            RechnungenError.ServiceUnavailable -> messageEvent.value = RechnungAddressMessage.ServiceUnavailable(false)
            else -> messageEvent.value =
                RechnungAddressMessage.GenericError(true, monitoringUseCases.getMonitoringInfo())
        }
    }

    /**
     * Network loss and timeout collapse into one NoNetwork message. Endpoint errors are delegated,
     * and any other error becomes GenericError with false, whereas the endpoint fallback in
     * handleRechnungError passes true.
     */
    private fun handleLoadError(reason: ServiceError) {
        when (reason) {
            ServiceError.DeviceNoNetwork,
            ServiceError.Timeout -> messageEvent.value = RechnungAddressMessage.NoNetwork(false)
            ServiceError.TokenExpired -> actionEvent.value = RechnungAddressAction.TokenExpired(false)
            is ServiceError.EndpointError -> handleRechnungError(reason.error)
            else -> messageEvent.value =
                RechnungAddressMessage.GenericError(false, monitoringUseCases.getMonitoringInfo())
        }
    }

    /**
     * Handles failures of the address update. It clears the loading flag first because the refresh
     * that set it ends here. AddressConflict is recognised only on this path, not when loading.
     */
    private fun handleUpdateServiceError(reason: ServiceError) {
        loadingLiveData.value = false
        when (reason) {
            ServiceError.DeviceNoNetwork,
            ServiceError.Timeout -> messageEvent.value = RechnungAddressMessage.NoNetwork(true)
            ServiceError.TokenExpired -> actionEvent.value = RechnungAddressAction.TokenExpired(true)
            is ServiceError.EndpointError -> {
                when (reason.error) {
                    RechnungenError.AddressConflict -> messageEvent.value = RechnungAddressMessage.AddressConflict
                    RechnungenError.ServiceUnavailable -> messageEvent.value =
                        RechnungAddressMessage.ServiceUnavailable(true)
                    else -> messageEvent.value =
                        RechnungAddressMessage.GenericError(true, monitoringUseCases.getMonitoringInfo())
                }
            }
            else -> messageEvent.value =
                RechnungAddressMessage.GenericError(true, monitoringUseCases.getMonitoringInfo())
        }
    }

    /**
     * Returns whether the refresh may go on. It returns false only for TokenExpired, so any other
     * validation error lets the update proceed with an address that was not validated remotely.
     */
    private fun checkTokenExpired(reason: ServiceError): Boolean {
        if (reason is ServiceError.TokenExpired) {
            loadingLiveData.value = false
            actionEvent.value = RechnungAddressAction.TokenExpired(true)
            return false
        }
        return true
    }

    /**
     * INVALID and SUSPECT both stop the refresh and hand the result and the entered address to the
     * view through ValidationFailed. VALID lets the update proceed.
     */
    private fun handleValidationResult(result: ValidationResult, account: AddressAccount): Boolean {
        return when (result.status) {
            ValidationResult.Status.INVALID, ValidationResult.Status.SUSPECT -> {
                loadingLiveData.value = false
                actionEvent.value = RechnungAddressAction.ValidationFailed(result, account.address)
                false
            }
            ValidationResult.Status.VALID -> true
        }
    }

    /**
     * Every check is computed into its own value before the values are combined, so each validator
     * runs even when an earlier field already failed. The company check counts as passed when the
     * address has no company.
     */
    private fun isAddressValid(model: AddressAccount): Boolean {
        val isFirstNameValid = addressValidator.validateFirstName(model.personalData.firstname)
        val isLastNameValid = addressValidator.validateLastName(model.personalData.lastname)
        val geschaeftspartnerName1Valid = addressValidator.validateGeschaeftspartnerName1(model.address)
        val cityValid = addressValidator.validateCity(model.address.city)
        val streetValid = addressValidator.validateStreet(model.address.street)
        val houseNumberValid = addressValidator.validateHouseNumber(model.address.houseNumber)
        val businessPartnerNumberValid =
            model.address.findCompany()?.let { addressValidator.validateCompany(it.name, it.businessPartnerNumber) } ?: true
        return isFirstNameValid && isLastNameValid && geschaeftspartnerName1Valid &&
                cityValid && houseNumberValid && streetValid && businessPartnerNumberValid
    }

    /**
     * Changes the current model in place without reassigning the LiveData, so accountLiveData
     * observers are not notified and only validLiveData is recomputed. With no account loaded,
     * nothing is changed and saving becomes disabled.
     */
    override fun onCountrySelected(country: Country) {
        accountLiveData.value?.let { model ->
            model.address.countryName = country.name
            model.address.countryCode = country.code
        }
        updateSaveState()
    }

    /**
     * Returns true to continue the refresh. It returns true at once while updatePending is set.
     * House number, zip code and street are trimmed, but the country code is sent unchanged. If
     * the call throws, the exception is logged and the result is null, which falls to the else
     * branch, so the update still proceeds.
     */
    suspend fun validateAddress(account: AddressAccount): Boolean {
        if (updatePending) return true
        return when (
            val result = withContext(contextProvider.getBackgroundContext()) {
                try {
                    kundeUseCases.validateAddress(
                        ValidateAddressParams(
                            account.address.houseNumber.trim(),
                            account.address.zipCode.trim(),
                            account.address.street.trim(),
                            account.address.countryCode
                        )
                    )
                } catch (exception: Exception) {
                    Timber.w(exception, "Validating address failed")
                    null
                }
            }
        ) {
            is ResultSuccess ->
                handleValidationResult(result.value, account)
            is ErrorResult ->
                checkTokenExpired(result.error)
            else -> true
        }
    }

    /**
     * A missing account counts as invalid, so saving is disabled until startAddressEntry has
     * loaded a model.
     */
    fun updateSaveState() {
        val address = accountLiveData.value
        val valid = (address != null && isAddressValid(address))
        validLiveData.value = valid
    }

    /**
     * If either argument is null, the call only logs, and the lateinit fields stay unset.
     * Otherwise it tracks the screen and loads the logged-in customer; a null customer raises an
     * error that the handler only logs, leaving accountLiveData empty.
     */
    override fun startAddressEntry(
        buchungsKundenDaten: BuchungsKundenDaten?,
        auftragsnummer: String?
    ) {
        if (auftragsnummer == null || buchungsKundenDaten == null) {
            Timber.d("Starting Addressnacherfassung without auftragsnummer or buchungskundendaten")
        } else {
            this.auftragsnummer = auftragsnummer
            this.buchungsKundenDaten = buchungsKundenDaten
            analyticsWrapper.trackScreen(AnalyticsScreen.RECHNUNGSADRESSE)
            launchSuspendSafelyNoConnection(
                tag = "LOAD_LOGGEDIN_KUNDE",
                onException = CoroutineExceptionHandler { _, exception ->
                    Timber.e(exception, "Error while loading Kunde")
                }
            ) {
                val kunde = withContext(contextProvider.getBackgroundContext()) {
                    kundeUseCases.loadKundenInfo()
                } ?: error("Kunde needs to be logged in")
                val model = uiMapper.mapToAccount(buchungsKundenDaten.auftragsAdresse, kunde)
                accountLiveData.value = model
                updateSaveState()
            }
        }
    }

    /**
     * Exceptions while loading end in GenericError with false. A result, whether success or
     * failure, first clears the loading flag and then either shows the invoice or goes through
     * handleLoadError.
     */
    override fun loadRechnung() {
        loadingLiveData.value = true
        launchSuspendSafelyNoConnection(
            tag = "loadRechnungJob",
            onException = CoroutineExceptionHandler { _, exception ->
                Timber.e(exception, "Loading Rechnung failed")
                loadingLiveData.value = false
                messageEvent.value =
                    RechnungAddressMessage.GenericError(
                        false,
                        monitoringUseCases.getMonitoringInfo()
                    )
            }
        ) {
            val result = withContext(contextProvider.getBackgroundContext()) {
                reiseUseCases.loadRechnung(auftragsnummer)
            }
            loadingLiveData.value = false
            when (result) {
                is ResultSuccess -> {
                    actionEvent.value = RechnungAddressAction.ShowRechnung(result.value)
                }
                is ErrorResult -> {
                    handleLoadError(result.error)
                }
            }
        }
    }

    /**
     * updatePending makes validateAddress skip the remote check for refreshes until updateAddress
     * clears it. The account model is replaced with a copy that carries the chosen profile
     * address.
     */
    override fun applyProfileAddress(addressUiModel: ProfileAddressUiModel) {
        updatePending = true
        refreshRechnungsadresse()
        val current = accountLiveData.value
        accountLiveData.value = current?.copy(addressUiModel = addressUiModel)
    }

    /**
     * A retry repeats the whole refresh, including the configured delay and the remote validation.
     */
    override fun onRetry() {
        refreshRechnungsadresse()
    }

    /**
     * Writes the edited fields into the current model in place; the country is set only through
     * onCountrySelected. The company name is copied to both company and business partner when they
     * exist. Clearing updatePending makes the next refresh validate the address remotely again.
     */
    override fun updateAddress(
        salutationId: Int,
        titleId: Int,
        firstname: String,
        lastname: String,
        street: String,
        addressExtra: String,
        zipCode: String,
        city: String,
        companyName: String
    ) {
        accountLiveData.value?.let { model ->
            model.personalData.salutationId = salutationId
            model.personalData.titleId = titleId
            model.personalData.firstname = firstname
            model.personalData.lastname = lastname
            model.address.company?.name = companyName
            model.address.businessPartner?.name = companyName
            model.address.street = street
            model.address.addressExtra = addressExtra
            model.address.zipCode = zipCode
            model.address.city = city
        }
        updatePending = false
        updateSaveState()
    }

    /**
     * The steps are: wait for the configured delay, require an account, validate it remotely only
     * when it needs an update, send it, and on success load the invoice. loadRechnung sets the
     * loading flag again, so it stays on from the refresh into the invoice load.
     */
    override fun refreshRechnungsadresse() {
        loadingLiveData.value = true
        launchSuspendSafelyNoConnection(
            tag = "updateRechnungsadresse",
            onException = CoroutineExceptionHandler { _, exception ->
                Timber.e(exception, "Updating Rechnungsadresse failed")
                loadingLiveData.value = false
                messageEvent.value =
                    RechnungAddressMessage.GenericError(true, monitoringUseCases.getMonitoringInfo())
            }
        ) {
            delay(RemoteConfig.updateDelay())
            // A null account throws IllegalStateException, which reaches the handler above and
            // shows GenericError with true.
            checkNotNull(accountLiveData.value) { "Content can't be null" }.let { account ->
                if (account.needsUpdate()) {
                    // Returning here skips the update. The loading flag has already been cleared
                    // by handleValidationResult or checkTokenExpired on the paths that return
                    // false.
                    if (!validateAddress(account)) return@launchSuspendSafelyNoConnection
                }
                when (val result = withContext(contextProvider.getBackgroundContext()) {
                    reiseUseCases.updateRechnungsadresse(auftragsnummer, account)
                }) {
                    is ResultSuccess -> loadRechnung()
                    is ErrorResult -> handleUpdateServiceError(result.error)
                }
            }
        }
    }

    private val updateErrorHandler = CoroutineExceptionHandler { _, error ->
        Timber.e(error, "Updating Kundendaten failed")
        loadingLiveData.postValue(false)
        messageEvent.post(InvoiceMessage.AddressMessage(true, monitoringUseCases.haveKundenpartnerMonitoring))
    }

    private suspend fun updateReiseAuftrag() = reiseUseCases.updateReiseAuftrag(auftragsnummer, null)

    private suspend fun updateKundenDaten(address: ProfileAddressUiModel) = reiseUseCases.updateKundenDaten(uiMapper.mapAddress(auftragsnummer, address))
}
