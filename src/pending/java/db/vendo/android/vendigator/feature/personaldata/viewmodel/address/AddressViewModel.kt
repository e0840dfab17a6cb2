/*
 * Runs an address edit form for the official, billing or delivery address, opened either from the
 * profile or from a booking. initialize stores the address type and entry context, then a job
 * loads the logged-in customer, or the guest's booking data, into initialAccount and a separate
 * working copy, currentAccount. Form edits are copied into currentAccount and re-run the
 * validators that drive the save and address buttons. Saving runs local name checks and an
 * optional remote address check, then creates or updates data through KundeUseCases on the IO
 * dispatcher; on success it writes the result back into weldeRenRepository and sends a Saved
 * navigation event. addressType and entryContext are lateinit, so initialize must run before any
 * other entry point, and currentAccount exists only once the load job has finished.
 */
package db.vendo.android.vendigator.feature.personaldata.viewmodel.address

import addressform.AddressParamsMapper
import addressform.AddressScreenViewModel
import addressform.AddressValidator
import addressform.EnabledState
import addressform.isBilling
import addressform.isDelivery
import addressform.isOfficial
import analytics.AnalyticsAction
import analytics.AnalyticsScreen
import analytics.AnalyticsWrapper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import config.LoadingDelay
import converter.toKundenDaten
import app.timing.ContextProvider
import coroutine.withMinimumDuration
import country.CountryListUiModel
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.addressvalidation.ValidateAddressParams
import db.vendo.android.vendigator.domain.model.addressvalidation.ValidationResult
import db.vendo.android.vendigator.domain.model.kunde.Adresse
import db.vendo.android.vendigator.domain.model.kunde.Hauptadresse
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import db.vendo.android.vendigator.domain.model.kunde.hauptadresse
import db.vendo.android.vendigator.domain.model.kunde.isGeschaeftskunde
import db.vendo.android.vendigator.domain.model.kunde.isGeschaeftskundenProfil
import db.vendo.android.vendigator.domain.model.master.FormOfAddressKey
import db.vendo.android.vendigator.domain.model.warenkorb.AddressData
import db.vendo.android.vendigator.feature.personaldata.model.ProfileAddressUiModel
import db.vendo.android.vendigator.feature.personaldata.model.ProfileNameUiModel
import events.DialogEvents
import events.NavigationEventLiveData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import logging.AppLogger as ErrorLogger
import mapper.AddressUiMapper
import monitoring.MonitoringUseCases
import repository.BuchungsFlowRepository
import repository.MasterDataCache
import result.Failure as ErrorResult
import result.Success as ResultSuccess
import scope.CoroutineScopeOwner
import scope.coroutineScopeOwner
import scope.launchJob
import text.sanitizeInput
import uimodel.FormAccount
import uimodel.academicTitleName
import uimodel.formOfAddressName
import uimodel.hasChanges
import uimodel.hasCompanyName
import uimodel.hasFirstName
import uimodel.hasLastName
import uimodel.needsAddressValidation
import uimodel.visibleCompanyField
import usecase.KundeUseCases

/**
 * Its coroutine scope comes from coroutineScopeOwner(contextProvider) by delegation, and every
 * launchJob call below runs in that scope with one of the two exception handlers declared further
 * down.
 */
class AddressViewModel(
    private val kundeUseCases: KundeUseCases,
    private val masterDataCache: MasterDataCache,
    private val contextProvider: ContextProvider,
    private val addressUiMapper: AddressUiMapper,
    private val analyticsWrapper: AnalyticsWrapper,
    private val monitoringUseCases: MonitoringUseCases,
    private val weldeRenRepository: BuchungsFlowRepository
) : ViewModel(),
    AddressScreenViewModel,
    CoroutineScopeOwner by coroutineScopeOwner(contextProvider) {

    /**
     * Assigned only in initialize; reading it earlier throws UninitializedPropertyAccessException,
     * which affects every button-state and save path.
     */
    lateinit var addressType: AddressType
    /**
     * The working copy that the user edits; onAddressSelected may replace it with a copy carrying
     * a different address.
     */
    override lateinit var currentAccount: FormAccount
    /**
     * The loaded baseline; hasChanges and hasNameChanged compare currentAccount against it, so it
     * must not share mutable name or address objects with currentAccount.
     */
    override lateinit var initialAccount: FormAccount
    lateinit var entryContext: AddressEntryContext
    /**
     * Set to SAVE when saving starts and to DELETE inside deleteAdresse; onConfirm replays it, and
     * while it is null onConfirm does nothing.
     */
    private var pendingAction: PendingAction? = null
    /**
     * True when loadKunde finds no logged-in customer; an unchanged guest form can still count as
     * valid, and the address button stays hidden.
     */
    private var guestFlow = false

    override val validationState: NavigationEventLiveData by lazy { NavigationEventLiveData() }
    override val accountLiveData: MutableLiveData<FormAccount> by lazy { MutableLiveData<FormAccount>() }
    override val postfachLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    override val formValidLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    override val errorEvents: DialogEvents by lazy { DialogEvents() }
    override val navigationEvents: NavigationEventLiveData by lazy { NavigationEventLiveData() }

    override val loadingState: MutableLiveData<AddressLoadingState> by lazy { MutableLiveData<AddressLoadingState>() }
    override val saveEnabledState: MutableLiveData<EnabledState> by lazy { MutableLiveData<EnabledState>() }
    override val addressButtonState: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /**
     * Property initializers run in declaration order, so passing validationState here creates its
     * lazy instance while the view model is being constructed.
     */
    private val addressValidator: AddressValidator = AddressValidator(contextProvider, validationState)

    /**
     * Together with the OFFICIAL type, this decides shouldSaveToProfile, which controls the save
     * button, the booking save path and the validation-result type.
     */
    private var editable = true

    /**
     * Load failures and save/delete failures are routed to separate handlers, each built with this
     * view model so it can update the screen state.
     */
    private val loadKundeExceptionHandler: CoroutineExceptionHandler =
        LoadKundeExceptionHandler(CoroutineExceptionHandler.Key, this)
    private val saveAddressFailureHandler: CoroutineExceptionHandler =
        SaveAddressFailureHandler(CoroutineExceptionHandler.Key, this)

    /**
     * Any change to editability also updates the save button, even where initialize hid it.
     */
    override fun setEditable(_editable: Boolean) {
        editable = _editable
        saveEnabledState.o(if (editable) EnabledState.ENABLED else EnabledState.DISABLED)
    }

    enum class PendingAction {
        SAVE,
        DELETE
    }

    /**
     * A SAVE replay reruns the whole save flow, including analytics tracking and remote
     * validation.
     */
    override fun onConfirm() {
        when (pendingAction) {
            PendingAction.SAVE -> saveAddressPressed()
            PendingAction.DELETE -> confirmDeleteAddress()
            else -> Unit
        }
    }

    /**
     * Validates name fields based on customer type and address type.
     */
    fun validateNameFields(isGeschaeftskunde: Boolean): Boolean {
        // A business customer editing the billing address goes through the company check; every
        // other case fails only when both personal names are empty.
        val companyProfile = currentAccount.address
        val namesProfile = currentAccount.person
        val hasCompanyName = companyProfile.hasCompanyName()
        val hasFirstName = namesProfile.hasFirstName()
        val hasLastName = namesProfile.hasLastName()
        // True only when both names are missing, so a form with just a last name passes this
        // check.
        val hasIncompleteName = !hasFirstName && !hasLastName

        return if (isGeschaeftskunde && addressType.isBilling()) {
            validateNameCompleteness(hasCompanyName, hasIncompleteName)
        } else {
            if (hasIncompleteName) {
                errorEvents.o(AddressDialogEvent.NameMissing)
                false
            } else {
                true
            }
        }
    }

    /**
     * Validates completeness of company and person names.
     */
    fun validateNameCompleteness(hasCompanyName: Boolean, hasIncompleteName: Boolean): Boolean {
        // No visible company field means no company requirement. The company check comes first, so
        // a form missing both a mandatory company name and the personal names reports
        // CompanyNameMissing.
        val companyNameRequired = currentAccount.address.visibleCompanyField()?.isMandatory == true

        return when {
            !hasCompanyName && companyNameRequired -> {
                errorEvents.o(AddressDialogEvent.CompanyNameMissing)
                false
            }
            hasIncompleteName -> {
                errorEvents.o(AddressDialogEvent.NameMissing)
                false
            }
            else -> true
        }
    }

    /**
     * The save flow runs in this order: track, mark SAVE, load the customer, check the names, show
     * saving, wait, validate remotely, then persist or finish locally.
     */
    override fun saveAddressPressed() {
        launchJob("saveAddress", saveAddressFailureHandler) {
            trackSaveClicked()
            setPendingAction(PendingAction.SAVE)
            // A null result means guest flow; guests skip remote validation and persisting, and go
            // straight to onUpdateSucceeded.
            val loggedInKunde = loadLoggedInKunde()
            if (!validateNameFields(loggedInKunde != null && loggedInKunde.isGeschaeftskunde())) {
                return@launchJob
            }
            loadingState.o(AddressLoadingState.Saving(loggedInKunde != null && loggedInKunde.isGeschaeftskunde()))
            // The fixed delay keeps the saving state on screen for at least the configured minimum
            // before any network call.
            delay(LoadingDelay.minimumMillis())
            val hasChanges = currentAccount.hasChanges(initialAccount, true)
            // The address is only validated remotely for logged-in customers with changed data
            if (currentAccount.needsAddressValidation() && loggedInKunde != null && hasChanges) {
                // When it returns false, the validation handlers have already reset the loading
                // state and sent navigation, so the job simply stops.
                if (!validateAddress()) {
                    return@launchJob
                }
            }
            if (loggedInKunde != null) {
                // From the profile the address is always persisted, even without changes. In a
                // booking it is persisted only when something changed and shouldSaveToProfile
                // holds; otherwise the form result is just handed back.
                when (entryContext) {
                    AddressEntryContext.PROFIL -> saveAddress(loggedInKunde)
                    AddressEntryContext.BUCHUNG -> if (hasChanges && shouldSaveToProfile()) {
                        saveAddress(loggedInKunde)
                    } else {
                        onUpdateSucceeded()
                    }
                }
            } else {
                onUpdateSucceeded()
            }
        }
    }

    override fun deleteAddressPressed() {
        launchJob("deleteAddressPressed", saveAddressFailureHandler) {
            // checkNotNull throws IllegalStateException for guests, and saveAddressFailureHandler
            // receives it.
            val loggedInKunde = checkNotNull(loadLoggedInKunde()) {
                "Kunde has to be logged in for deleting the address"
            }
            // Only the first customer profile is examined. Business profiles delete at once
            // without a confirmation dialog; other customers get a type-specific confirmation, and
            // the OFFICIAL type throws.
            val profil = loggedInKunde.kundenProfile.firstOrNull()
            if (profil != null && profil.isGeschaeftskundenProfil()) {
                loadingState.o(AddressLoadingState.Saving(true))
                deleteAdresse(loggedInKunde)
            } else if (addressType.isBilling()) {
                errorEvents.o(AddressDialogEvent.ConfirmDeleteBilling)
            } else {
                if (!addressType.isDelivery()) {
                    throw UnsupportedOperationException("Only billing and delivery addresses can be deleted.")
                }
                errorEvents.o(AddressDialogEvent.ConfirmDeleteDelivery)
            }
        }
    }

    override fun confirmDeleteAddress() {
        // onConfirm reaches this method only when pendingAction is DELETE, which deleteAdresse
        // sets.
        launchJob("saveAddress", saveAddressFailureHandler) {
            loadingState.o(AddressLoadingState.Loading)
            val loggedInKunde = checkNotNull(loadLoggedInKunde()) {
                "Kunde has to be logged in for deleting the address"
            }
            when (addressType) {
                // The OFFICIAL type throws UnsupportedOperationException, which
                // saveAddressFailureHandler receives; billing and delivery are deleted.
                AddressType.OFFICIAL -> throw UnsupportedOperationException("Deleting offical address is not supported.")
                else -> deleteAdresse(loggedInKunde)
            }
        }
    }

    /**
     * Updates the country code and name of the current FormAccount when a country is selected.
     */
    override fun onCountrySelected(countryListUiModel: CountryListUiModel) {
        val addressModel = currentAccount.address
        addressModel.countryName = countryListUiModel.name
        addressModel.countryCode = countryListUiModel.code
        // The postfach option is offered only for non-official addresses whose country code is
        // "DEU"; for every other selection it is turned off.
        addressModel.postfachAvailable = addressType != AddressType.OFFICIAL && countryListUiModel.code == "DEU"
        accountLiveData.o(currentAccount)
        // A country change can flip postfach availability and the postal-code rule, so validity is
        // recomputed at once.
        updateButtonStates()
    }

    fun setPendingAction(action: PendingAction?) {
        pendingAction = action
    }

    override fun start() {
        // Only the billing address in a booking is tracked under the booking screen; every other
        // combination uses the profile address screen.
        if (entryContext == AddressEntryContext.BUCHUNG &&
            addressType.isBilling()
        ) {
            analyticsWrapper.trackScreen(
                AnalyticsScreen.BUCHUNG_RECHNUNGSVERSAND_BEARBEITEN
            )
        } else {
            analyticsWrapper.trackScreen(AnalyticsScreen.NUTZERPROFIL_BEARBEITEN_ADRESSE)
        }
    }

    /**
     * Copies the user's input from [newData] into [currentAccount].
     */
    override fun updateFormData(newData: FormAccount) {
        // Fields are copied into the existing mutable address and person objects instead of
        // replacing currentAccount, so other holders of currentAccount see the edits.
        val account = currentAccount
        val currentAddress = account.address
        val newAddress = newData.address

        currentAddress.street = newAddress.street
        currentAddress.addition = newAddress.addition
        currentAddress.postalCode = newAddress.postalCode
        currentAddress.city = newAddress.city
        currentAddress.postfach = newAddress.postfach
        currentAddress.departmentField?.name = newAddress.departmentField?.name
        currentAddress.companyField?.name = newAddress.companyField?.name
        currentAddress.postfachSelected = newAddress.postfachSelected
        currentAddress.countryName = newAddress.countryName
        // An empty incoming country code falls back to "DEU", so the postfach and postal-code
        // rules always have a country.
        currentAddress.countryCode = newAddress.countryCode.ifEmpty { "DEU" }
        currentAddress.emailField = newAddress.emailField

        val currentNames = account.person
        currentNames.selectedTitle = newData.person.selectedTitle
        currentNames.selectedSalutation = newData.person.selectedSalutation
        currentNames.firstName = newData.person.firstName
        currentNames.lastName = newData.person.lastName

        if (postfachLiveData.e() != currentAccount.address.postfachSelected) {
            postfachLiveData.o(currentAccount.address.postfachSelected)
        }
        updateButtonStates()
    }

    /**
     * Updates the visibility of the address button and whether the form can be saved.
     */
    fun updateButtonStates() {
        // True only for the official address in a booking with a logged-in customer.
        addressButtonState.o(
            addressType.isOfficial() &&
                entryContext == AddressEntryContext.BUCHUNG &&
                !guestFlow
        )

        // For logged-in customers an unchanged form is never valid, which keeps save disabled
        // until an edit; guests skip this rule so prefilled booking data can be confirmed
        // unchanged.
        if (!currentAccount.hasChanges(initialAccount, false) && !guestFlow) {
            formValidLiveData.o(false)
            return
        }

        // With the three address types this is true only for a billing address that has a company
        // field. Example: billing with companyField set gives true, billing without one gives
        // false, and official or delivery always gives false.
        val skipLettersRule = !addressType.isOfficial() &&
            !addressType.isDelivery() &&
            (!addressType.isBilling() || currentAccount.address.companyField != null)

        val names = currentAccount.person
        val verifyFirst: Boolean
        val verifyLast: Boolean
        val verifyNamePresent: Boolean
        // Forms without name fields pass all three name checks automatically.
        if (names.hasNameFields) {
            verifyFirst = addressValidator.validateFirstName(names.firstName, skipLettersRule)
            verifyLast = addressValidator.validateLastName(names.lastName, skipLettersRule)
            verifyNamePresent = addressValidator.validatePerson(names, skipLettersRule)
        } else {
            verifyFirst = true
            verifyLast = true
            verifyNamePresent = true
        }

        // The postfach is checked only when it is both available and selected, and then only for
        // being non-empty; otherwise the street validator decides.
        val verifyAddress = if (currentAccount.address.postfachAvailable && currentAccount.address.postfachSelected) {
            currentAccount.address.postfach.isNotEmpty()
        } else {
            addressValidator.validateStreet(currentAccount.address.street)
        }
        // verifyStreet holds the result of validateAddition, not of a street check.
        val verifyStreet = addressValidator.validateAddition(currentAccount.address.addition)
        val verifyPostalCode = addressValidator.validatePostalCode(currentAccount.address)
        val verifyCity = addressValidator.validateCity(currentAccount.address.city)

        // A missing visible company field or email field counts as valid; otherwise the field's
        // isMandatory flag is passed to the validator.
        val verifyCompany = currentAccount.address.visibleCompanyField()?.let {
            addressValidator.validateCompany(it.name, it.isMandatory)
        } ?: true

        val verifyEmail = currentAccount.address.emailField?.let {
            addressValidator.validateEmail(it.email, it.isMandatory)
        } ?: true

        // All nine checks must pass. Example: a valid address with an empty postal code is enough
        // to make the whole form invalid.
        formValidLiveData.o(
            verifyFirst && verifyLast &&
                verifyNamePresent &&
                verifyAddress &&
                verifyStreet &&
                verifyPostalCode &&
                verifyCity &&
                verifyCompany &&
                verifyEmail
        )
    }

    override fun initialize(addressType: AddressType, data: AddressData?, entryContext: AddressEntryContext) {
        this.addressType = addressType
        this.entryContext = entryContext
        // Only a delivery address in a booking shows the save button, enabled while
        // shouldSaveToProfile holds; editable starts true, so it is ENABLED unless
        // setEditable(false) ran earlier. Every other case hides it.
        saveEnabledState.o(
            if (addressType.isDelivery() && entryContext == AddressEntryContext.BUCHUNG) {
                if (shouldSaveToProfile()) EnabledState.ENABLED else EnabledState.DISABLED
            } else {
                EnabledState.HIDDEN
            }
        )
        // Loading runs asynchronously, so currentAccount is not yet set when initialize returns.
        loadKunde(data)
    }

    override fun onAddressSelected(profileAddressUiModel: ProfileAddressUiModel) {
        // A picked address replaces the working address and finishes at once, with no remote
        // validation and no persisting.
        currentAccount = currentAccount.copy(address = profileAddressUiModel)
        onUpdateSucceeded()
    }

    /**
     * Creates a billing or delivery address on the first customer profile; first() throws
     * NoSuchElementException if the customer has no profile.
     */
    private suspend fun createAdresse(loggedInKunde: KundenInfo) =
        KundeUseCases.CreateAdresseParams(
            AddressParamsMapper.toAdresseTyp(addressType),
            loggedInKunde.cyviNor.cyvinorId,
            loggedInKunde.cyviNor.kundendatensatzId,
            loggedInKunde.kundenProfile.first().kundenprofilId,
            buildAdresseData()
        ).let { params ->
            withContext(contextProvider.io()) {
                kundeUseCases.createAdresse(params)
            }
        }

    /**
     * The official address is created from trimmed street, addition, postal code and city; names
     * and postfach are not part of this request.
     */
    private suspend fun createHauptadresse(loggedInKunde: KundenInfo) =
        KundeUseCases.CreateHauptadresseParams(
            loggedInKunde.cyviNor.cyvinorId,
            loggedInKunde.cyviNor.kundendatensatzId,
            currentAccount.address.street.trim(),
            currentAccount.address.addition.trim(),
            currentAccount.address.postalCode.trim(),
            currentAccount.address.city.trim(),
            currentAccount.address.countryCode
        ).let { params ->
            withContext(contextProvider.io()) {
                kundeUseCases.createHauptadresse(params)
            }
        }

    /**
     * pendingAction becomes DELETE before the request, so onConfirm can repeat the deletion later.
     */
    private suspend fun deleteAdresse(loggedInKunde: KundenInfo) {
        pendingAction = PendingAction.DELETE
        val params = KundeUseCases.DeleteAdresseParams(
            AddressParamsMapper.toAdresseTyp(addressType),
            loggedInKunde.cyviNor.cyvinorId,
            loggedInKunde.cyviNor.kundendatensatzId,
            loggedInKunde.kundenProfile.first().kundenprofilId
        )
        // The request runs on the IO dispatcher through withMinimumDuration, which keeps the
        // minimum loading time.
        val result = withContext(contextProvider.io()) {
            withMinimumDuration(LoadingDelay.minimumMillis(), AddressSaveCoroutine(this@AddressViewModel, params))
        }
        // Only Success and Failure results are handled; any other result leaves the loading state
        // unchanged.
        if (result is ResultSuccess) {
            onUpdateSucceeded()
        } else if (result is ErrorResult) {
            onUpdateFailed(result.error)
        }
    }

    /**
     * The official address has its own endpoint, while billing and delivery share one address API.
     */
    private suspend fun saveAddress(loggedInKunde: KundenInfo) {
        when (addressType) {
            AddressType.OFFICIAL -> saveHauptadresse(loggedInKunde)
            else -> saveZweitAdresse(loggedInKunde)
        }
    }

    /**
     * Builds the request body for billing and delivery saves. Without name fields the names and
     * title are empty strings and the form of address stays UNDEFINED. Exactly one of postfach and
     * street is filled, chosen by postfachSelected, and the postfach is sent untrimmed. A company
     * name is sent, after sanitizeInput, only when a company field is visible; otherwise it is
     * null.
     */
    private fun buildAdresseData(): KundeUseCases.AdresseData {
        var formOfAddressKey = FormOfAddressKey.UNDEFINED
        val person = currentAccount.person
        val academicTitleKey: String
        val lastName: String
        val firstName: String
        if (currentAccount.person.hasNameFields) {
            formOfAddressKey = AddressParamsMapper.formOfAddressKey(masterDataCache, person)
            academicTitleKey = AddressParamsMapper.academicTitleKey(masterDataCache, person)
            firstName = person.firstName
            lastName = person.lastName
        } else {
            academicTitleKey = ""
            firstName = ""
            lastName = ""
        }
        val postfach: String
        val street: String
        if (currentAccount.address.postfachSelected) {
            postfach = currentAccount.address.postfach
            street = ""
        } else {
            street = currentAccount.address.street.trim()
            postfach = ""
        }
        val addition = currentAccount.address.addition.trim()
        val postalCode = currentAccount.address.postalCode.trim()
        val city = currentAccount.address.city.trim()
        val countryCode = currentAccount.address.countryCode
        val companyName = currentAccount.address.visibleCompanyField()?.name?.let { sanitizeInput(it) }
        return KundeUseCases.AdresseData(
            formOfAddressKey,
            academicTitleKey,
            firstName,
            lastName,
            postfach,
            street,
            addition,
            postalCode,
            city,
            countryCode,
            companyName
        )
    }

    /**
     * Returns null for guests; callers treat that as guest flow.
     */
    private suspend fun loadLoggedInKunde(): KundenInfo? =
        withContext(contextProvider.io()) {
            kundeUseCases.getLoggedInKunde()
        }

    /**
     * The official address always counts as saveable. Example: a non-editable delivery address
     * gives false, while a non-editable official address gives true.
     */
    private fun shouldSaveToProfile() = editable || addressType == AddressType.OFFICIAL

    /**
     * The loading state is reset first, then each error becomes a dialog, or a login navigation
     * for Unauthorized; technical errors carry the monitoring correlation id for support.
     */
    private fun onUpdateFailed(error: KundeUseCases.UpdateError) {
        ErrorLogger.debug("Update Kundendatensatz failed with reason: $error")
        loadingState.o(AddressLoadingState.Idle)
        when (error) {
            is KundeUseCases.UpdateError.Invalid -> errorEvents.o(AddressDialogEvent.InvalidData)
            is KundeUseCases.UpdateError.Unauthorized -> navigationEvents.o(AddressNavigationEvent.LoginRequired)
            is KundeUseCases.UpdateError.Technical ->
                errorEvents.o(AddressDialogEvent.TechnicalError(monitoringUseCases.correlationId()))
            is KundeUseCases.UpdateError.Conflict -> errorEvents.o(AddressDialogEvent.ConflictError)
            else -> errorEvents.o(AddressDialogEvent.GenericError)
        }
    }

    /**
     * The result account is built once and used both to update the stored customer data and for
     * the Saved navigation event, so both hold the same postfach/street choice.
     */
    private fun onUpdateSucceeded() {
        ErrorLogger.info("Update address was successful")
        loadingState.o(AddressLoadingState.Idle)
        val account = accountForResult()
        updateWeldeRenKundenDaten(addressType, account.address, account.person)
        navigationEvents.o(AddressNavigationEvent.Saved(account))
    }

    /**
     * Only an expired token stops saving and leads to login; any other service error lets the save
     * go ahead without validation.
     */
    private fun handleValidationError(reason: ServiceError): Boolean {
        return if (reason is ServiceError.TokenExpired) {
            loadingState.o(AddressLoadingState.Idle)
            navigationEvents.o(AddressNavigationEvent.LoginRequired)
            false
        } else {
            true
        }
    }

    /**
     * INVALID and SUSPECT both stop saving and open the validation result screen. Its context
     * comes from the entry point and, in a booking, from the address type, and it is opened in
     * SAVE mode when shouldSaveToProfile holds, otherwise in SELECTION mode. VALID continues.
     */
    private fun handleValidationResult(validationResult: ValidationResult): Boolean {
        var continueSaving = true
        when (validationResult.status) {
            ValidationResult.Status.INVALID, ValidationResult.Status.SUSPECT -> {
                loadingState.o(AddressLoadingState.Idle)
                val validationContext = when (entryContext) {
                    AddressEntryContext.PROFIL -> AddressValidationContext.PROFILE_UPDATE
                    AddressEntryContext.BUCHUNG -> when (addressType) {
                        AddressType.OFFICIAL -> AddressValidationContext.BUCHUNG_MELDEADRESSE
                        AddressType.BILLING -> AddressValidationContext.BUCHUNG_RECHNUNGSADRESSE
                        AddressType.DELIVERY -> AddressValidationContext.BUCHUNG_LIEFERADRESSE
                    }
                }
                navigationEvents.o(
                    AddressNavigationEvent.ShowValidationResult(
                        validationContext,
                        addressType,
                        validationResult,
                        accountForResult(),
                        if (shouldSaveToProfile()) AddressValidationType.SAVE else AddressValidationType.SELECTION
                    )
                )
                continueSaving = false
            }
            ValidationResult.Status.VALID -> Unit
        }
        return continueSaving
    }

    /**
     * Loads the logged-in Kunde (or uses the guest's booking data) and fills the form with it.
     */
    private fun loadKunde(addressData: AddressData?) {
        // Failures in this job, including the check below, go to loadKundeExceptionHandler.
        launchJob("loadKundeJob", loadKundeExceptionHandler) {
            val loggedInKunde = loadLoggedInKunde()
            guestFlow = loggedInKunde == null
            // Throws IllegalStateException when there is neither booking customer data nor a
            // logged-in customer.
            check(weldeRenRepository.getKundenDaten() != null || loggedInKunde != null) {
                "Kunde has to be either in guest flow or be logged in"
            }
            // The repository's booking data wins over the logged-in customer; when it is absent,
            // the check above guarantees loggedInKunde is non-null for the conversion.
            initialAccount = addressUiMapper.map(
                addressType,
                loggedInKunde,
                weldeRenRepository.getKundenDaten() ?: loggedInKunde!!.toKundenDaten(),
                addressData,
                entryContext
            )
            // Copies the person, the address, and the company and department fields, so edits to
            // currentAccount do not reach initialAccount. emailField stays shared, but
            // updateFormData replaces that reference instead of changing it.
            currentAccount = initialAccount.copy(
                person = initialAccount.person.copy(),
                address = initialAccount.address.copy(
                    companyField = initialAccount.address.companyField?.copy(),
                    departmentField = initialAccount.address.departmentField?.copy()
                )
            )
            accountLiveData.o(currentAccount)
            postfachLiveData.o(currentAccount.address.postfachSelected)
            // Otherwise the button states stay unset until the first edit calls
            // updateButtonStates.
            if (currentAccount.address.isPrefilled || guestFlow) {
                updateButtonStates()
            }
        }
    }

    /**
     * Covers first name, last name, salutation and title; only the official-address save uses it,
     * to skip an unnecessary name update.
     */
    private fun hasNameChanged() =
        currentAccount.person.firstName != initialAccount.person.firstName ||
            currentAccount.person.lastName != initialAccount.person.lastName ||
            currentAccount.person.selectedSalutation != initialAccount.person.selectedSalutation ||
            currentAccount.person.selectedTitle != initialAccount.person.selectedTitle

    /**
     * Returns the current account with either the postfach or the street cleared, depending on the selection.
     */
    private fun accountForResult(): FormAccount {
        // Clears whichever of postfach and street is not selected. Example: with postfachSelected
        // true, the street is blanked and the postfach kept.
        val account = currentAccount
        return account.copy(
            address = account.address.copy(
                postfach = if (account.address.postfachSelected) account.address.postfach else "",
                street = if (!account.address.postfachSelected) account.address.street else ""
            )
        )
    }

    /**
     * An existing billing or delivery address on the first profile is updated with its id and
     * version; when none exists, a new one is created.
     */
    private suspend fun saveZweitAdresse(loggedInKunde: KundenInfo) {
        val adresse = if (addressType.isBilling()) {
            loggedInKunde.kundenProfile.first().rechnungsadresse
        } else {
            loggedInKunde.kundenProfile.first().lieferadresse
        }
        val result = adresse?.let { updateAdresse(loggedInKunde, it) } ?: createAdresse(loggedInKunde)
        if (result is ResultSuccess) {
            onUpdateSucceeded()
        } else if (result is ErrorResult) {
            onUpdateFailed(result.error)
        }
    }

    /**
     * The name update runs first; a failure there is reported and the address call is skipped.
     * When no name changed, nameResult is null and the address is updated, or created if the
     * customer has none.
     */
    private suspend fun saveHauptadresse(loggedInKunde: KundenInfo) {
        val hauptadresse = loggedInKunde.hauptadresse
        val nameResult = updateKundendatensatz(loggedInKunde)
        val result = if (nameResult is ErrorResult) {
            nameResult
        } else {
            hauptadresse?.let { updateHauptadresse(loggedInKunde, it) } ?: createHauptadresse(loggedInKunde)
        }
        if (result is ResultSuccess) {
            onUpdateSucceeded()
        } else if (result is ErrorResult) {
            onUpdateFailed(result.error)
        }
    }

    /**
     * Keeps the booking copy of the customer data in sync after a success and does nothing when
     * the repository holds none. For billing or delivery, a missing sub-entry stays null, and
     * otherwise gets the new address, names and email, with the email falling back to the
     * top-level email. For the official address, missing person data falls back to the stored
     * names and salutation, and the stored email is kept.
     */
    private fun updateWeldeRenKundenDaten(
        type: AddressType,
        address: ProfileAddressUiModel,
        person: ProfileNameUiModel?
    ) {
        if (type != AddressType.OFFICIAL) {
            val kundenDaten = weldeRenRepository.getKundenDaten()
            if (kundenDaten != null) {
                val zweitAdresseKundenDaten = when (type) {
                    AddressType.BILLING -> kundenDaten.cyviNorDaten?.rechnungsKundenDaten
                    AddressType.DELIVERY -> kundenDaten.cyviNorDaten?.lieferKundenDaten
                    else -> error("Only Billing and Delivery are supported here.")
                }
                val updatedZweitAdresse = if (zweitAdresseKundenDaten != null) {
                    val postfach = address.postfach
                    val street = address.street
                    val addition = address.addition
                    val postalCode = address.postalCode
                    val city = address.city
                    val countryCode = address.countryCode
                    val companyName = address.visibleCompanyField()?.name
                    val firstName = person?.firstName
                    val lastName = person?.lastName
                    // Keys are looked up by matching display names in the master data; no match
                    // gives a null key.
                    val formOfAddressKey = masterDataCache.formsOfAddress()
                        .firstOrNull { it.pickerName == person?.formOfAddressName() }?.key
                    val academicTitleKey = masterDataCache.academicTitles()
                        .firstOrNull { it.beschreibung == person?.academicTitleName() }?.key
                    val email = address.emailField?.email ?: kundenDaten.email
                    // The values are passed positionally, so their order must follow the copy
                    // parameter order of the customer-data type.
                    zweitAdresseKundenDaten.copy(
                        formOfAddressKey,
                        academicTitleKey,
                        email,
                        lastName,
                        firstName,
                        street,
                        postalCode,
                        city,
                        countryCode,
                        addition,
                        postfach,
                        companyName
                    )
                } else {
                    null
                }
                val updatedKundenDaten = when (type) {
                    AddressType.BILLING -> kundenDaten.copy(
                        cyviNorDaten = kundenDaten.cyviNorDaten?.copy(rechnungsKundenDaten = updatedZweitAdresse)
                    )
                    AddressType.DELIVERY -> kundenDaten.copy(
                        cyviNorDaten = kundenDaten.cyviNorDaten?.copy(lieferKundenDaten = updatedZweitAdresse)
                    )
                    else -> error("Only Billing and Delivery are supported here.")
                }
                weldeRenRepository.updateKundenDaten(updatedKundenDaten)
            }
        } else {
            val kundenDaten = weldeRenRepository.getKundenDaten()
            if (kundenDaten != null) {
                val street = address.street
                val addition = address.addition
                val city = address.city
                val postalCode = address.postalCode
                val countryCode = address.countryCode
                val postfach = address.postfach
                val companyName = address.visibleCompanyField()?.name
                val firstName = person?.firstName ?: kundenDaten.vorname
                val lastName = person?.lastName ?: kundenDaten.nachname
                val formOfAddressKey = masterDataCache.formsOfAddress()
                    .firstOrNull { it.pickerName == person?.formOfAddressName() }?.key
                    ?: kundenDaten.anrede
                val academicTitle = masterDataCache.academicTitles()
                    .firstOrNull { it.beschreibung == person?.academicTitleName() }
                weldeRenRepository.updateKundenDaten(
                    kundenDaten.copy(
                        formOfAddressKey,
                        academicTitle?.key,
                        kundenDaten.email,
                        lastName,
                        firstName,
                        street,
                        postalCode,
                        city,
                        countryCode,
                        addition,
                        postfach,
                        companyName
                    )
                )
                return
            }
        }
    }

    private fun trackSaveClicked() {
        // A billing address in a booking is tracked as taking over the data, and every other save
        // as saving the address.
        val (screen, action) = if (entryContext == AddressEntryContext.BUCHUNG && addressType.isBilling()) {
            AnalyticsScreen.BUCHUNG_RECHNUNGSVERSAND_BEARBEITEN to AnalyticsAction.UEBERNEHMEN
        } else {
            AnalyticsScreen.NUTZERPROFIL_BEARBEITEN_ADRESSE to AnalyticsAction.ADRESSE_SPEICHERN
        }
        analyticsWrapper.trackAction(screen, action)
    }

    /**
     * Sends the existing address id and version together with the freshly built address data.
     */
    private suspend fun updateAdresse(loggedInKunde: KundenInfo, adresse: Adresse) =
        KundeUseCases.UpdateAdresseParams(
            AddressParamsMapper.toAdresseTyp(addressType),
            loggedInKunde.cyviNor.cyvinorId,
            loggedInKunde.cyviNor.kundendatensatzId,
            loggedInKunde.kundenProfile.first().kundenprofilId,
            adresse.adresseId,
            adresse.version,
            buildAdresseData()
        ).let { params ->
            withContext(contextProvider.io()) {
                kundeUseCases.updateAdresse(params)
            }
        }

    /**
     * Sends the stored address id and version with the trimmed current fields; the version comes
     * from the loaded customer, not from the form.
     */
    private suspend fun updateHauptadresse(loggedInKunde: KundenInfo, currentAddress: Hauptadresse) =
        KundeUseCases.UpdateHauptadresseParams(
            loggedInKunde.cyviNor.cyvinorId,
            loggedInKunde.cyviNor.kundendatensatzId,
            currentAddress.adresseId,
            currentAccount.address.street.trim(),
            currentAccount.address.addition.trim(),
            currentAccount.address.postalCode.trim(),
            currentAccount.address.city.trim(),
            currentAccount.address.countryCode,
            currentAddress.version
        ).let { params ->
            withContext(contextProvider.io()) {
                kundeUseCases.updateHauptadresse(params)
            }
        }

    /**
     * Returns null when no name field changed; otherwise it sends the current names and keys with
     * the customer record's version.
     */
    private suspend fun updateKundendatensatz(loggedInKunde: KundenInfo) =
        if (hasNameChanged()) {
            val cyvinorId = loggedInKunde.cyviNor.cyvinorId
            val kundendatensatzId = loggedInKunde.cyviNor.kundendatensatzId
            val kundendatensatzVersion = loggedInKunde.cyviNor.kundendatensatzVersion
            val formOfAddressKey = AddressParamsMapper.formOfAddressKey(masterDataCache, currentAccount.person)
            val academicTitleKey = AddressParamsMapper.academicTitleKey(masterDataCache, currentAccount.person)
            val firstName = currentAccount.person.firstName
            val lastName = currentAccount.person.lastName
            val params = KundeUseCases.UpdateKundendatensatzParams(
                kundendatensatzVersion,
                cyvinorId,
                kundendatensatzId,
                formOfAddressKey,
                academicTitleKey,
                firstName,
                lastName
            )
            withContext(contextProvider.io()) {
                kundeUseCases.updateKundendatensatz(params)
            }
        } else {
            null
        }

    /**
     * Validates the entered address remotely; returns whether saving may continue.
     */
    private suspend fun validateAddress(): Boolean {
        // Only street, postal code, city and country are checked; the postfach is never sent.
        var continueSaving = true
        val result = withContext(contextProvider.io()) {
            try {
                kundeUseCases.validateAddress(
                    ValidateAddressParams(
                        currentAccount.address.street.trim(),
                        currentAccount.address.postalCode.trim(),
                        currentAccount.address.city.trim(),
                        currentAccount.address.countryCode
                    )
                )
            } catch (e: Exception) {
                // An exception is logged and turns into null, so neither branch below runs and
                // saving goes on.
                ErrorLogger.warn(e, "Validating address failed")
                null
            }
        }
        if (result is ResultSuccess) {
            continueSaving = handleValidationResult(result.value)
        } else if (result is ErrorResult) {
            continueSaving = handleValidationError(result.error)
        }
        return continueSaving
    }
}
