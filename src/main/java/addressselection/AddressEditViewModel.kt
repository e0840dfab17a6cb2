/*
 * Drives the screen that shows an address-validation result and saves the chosen address for a
 * customer. showValidationResult must run first: it fills the lateinit state, possibly preselects
 * the suggested address, and posts the mapped form model. navigateBack then either saves (SAVE
 * validation) or hands the address back to the input screen. Saving runs in one launched job that
 * loads the customer, posts a Saving event, and picks the official or the billing/delivery save
 * path. Each path ends by posting success navigation, or by mapping an AddressError to a
 * navigation or validation event.
 */
package addressselection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.SingleEventLiveData
import app.auth.SingleEventLiveData2
import app.api.MasterDataReader
import app.evvatec.KundenUseCases
import app.evvatec.KundenUseCases.AddressError
import app.evvatec.KundenUseCases.AddressParams
import app.evvatec.KundenUseCases.CreateAdresseParams
import app.evvatec.KundenUseCases.CreateHauptadresseParams
import app.evvatec.KundenUseCases.UpdateAdresseParams
import app.evvatec.KundenUseCases.UpdateHauptadresseParams
import app.evvatec.KundenUseCases.UpdateCyviNorDaten
import logging.AppLogger
import versioncheck.CorrelationIdManager
import result.Failure
import result.Result
import result.Success
import app.zalvimex.AnalyticsEvent
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.support2.PresenterScope
import app.support2.createPresenterScope
import personaldata.ui.PersonalDataHelpersKt
import app.support2.launchUniqueJob
import app.timer.Controllable
import app.timing.ContextProvider
import address.ui.AddressValidationUiMapper
import db.vendo.android.vendigator.domain.model.addressvalidation.ValidationResult
import db.vendo.android.vendigator.domain.model.kunde.Adresse
import db.vendo.android.vendigator.domain.model.kunde.Hauptadresse
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import db.vendo.android.vendigator.domain.model.kunde.getHauptadresse
import db.vendo.android.vendigator.domain.model.kunde.isGeschaeftskunde
import db.vendo.android.vendigator.domain.model.master.FormOfAddressKey
import db.vendo.android.vendigator.domain.model.master.Land
import db.vendo.android.vendigator.feature.personaldata.model.ProfileAddressUiModel
import db.vendo.android.vendigator.feature.personaldata.model.ProfileNameUiModel
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.AddressType
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.AddressValidationType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Used as an AddressValidationView whose LiveData streams the UI observes; coroutines come from
 * the PresenterScope built on contextProvider.
 */
class AddressEditViewModel(
        val kundeUseCases: KundenUseCases,
        private val monitoringUseCases: CorrelationIdManager,
        private val masterDataCache: MasterDataReader,
        private val uiMapper: AddressValidationUiMapper,
        private val analyticsWrapper: AnalyticsWrapper,
        private val contextProvider: ContextProvider
) : ViewModel(), AddressValidationView, PresenterScope by createPresenterScope(contextProvider) {

    /**
     * These four lateinit fields are set only in showValidationResult, so any navigate, cancel or
     * save call made before it throws UninitializedPropertyAccessException.
     */
    lateinit var validationType: AddressValidationType
    lateinit var addressType: AddressType
    lateinit var validationResult: ValidationResult
    lateinit var inputAddress: ProfileAddressUiModel
    override var profileName: ProfileNameUiModel? = null

    /**
     * Kept across showValidationResult calls: SUSPECT results force SUGGESTED, and other statuses
     * keep whatever mode was last set.
     */
    var suggestionState: AddressEntryMode? = null
        private set

    /**
     * Each stream is created on first access, after the fields above are initialized.
     */
    override val validationResults by lazy { SingleEventLiveData<AddressNavEvent>() }
    override val navigation by lazy { SingleEventLiveData2<SaveError>() }
    override val progress by lazy { MutableLiveData<Model>() }
    override val events by lazy { MutableLiveData<ProgressEvent>() }

    /**
     * Only SAVE persists anything; any other validation type just returns the formatted address to
     * the input screen.
     */
    override fun navigateBack() {
        if (validationType === AddressValidationType.SAVE) {
            startSaveAddress()
        } else {
            this.hideProgress()
        }
    }

    /**
     * Despite its name, this posts a ReturnSelection event and touches no progress state.
     */
    override fun hideProgress() {
        // return the (possibly suggested) address to the address input
        val formattedAddress = this.createFormattedAddress()
        // Name and other input fields are kept; only the five address parts are replaced, with the
        // suggestion's values when one is selected.
        val resultAddress = inputAddress.copy(
                street = formattedAddress.street(),
                zipCode = formattedAddress.zipCode(),
                city = formattedAddress.city(),
                country = formattedAddress.country(),
                countryCode = formattedAddress.countryCode()
        )
        validationResults.postValue(AddressNavEvent.ReturnSelection(resultAddress))
    }

    /**
     * Tracks the cancel against the same screen kind the result was shown with before going back
     * to input.
     */
    override fun showCancel() {
        val result = getValidationResultKind()
        analyticsWrapper.trackEvent(result, AnalyticsEvent.EINGABE_AENDERN)
        validationResults.postValue(AddressNavEvent.BackToAddressInput.INSTANCE)
    }

    override fun setAddressEntryMode(t: AddressEntryMode) {
        suggestionState = t
    }

    /**
     * Receives the validation outcome and stores it for the later save and navigation calls.
     */
    override fun showValidationResult(validationType: AddressValidationType,
                                      addressType: AddressType,
                                      validationResult: ValidationResult,
                                      inputAddress: ProfileAddressUiModel,
                                      model: ProfileNameUiModel?) {
        // show result view
        this.validationType = validationType
        this.addressType = addressType
        this.validationResult = validationResult
        this.inputAddress = inputAddress
        this.profileName = model

        // A SUSPECT result preselects the suggestion, so hasSuggestionSelected becomes true unless
        // the mode is changed afterwards.
        if (validationResult.status === ValidationResult.Status.SUSPECT) {
            setAddressEntryMode(AddressEntryMode.SUGGESTED)
        }

        val result = getValidationResultKind()
        analyticsWrapper.trackScreen(result)

        // Mapped after the mode is set, so the form shows the suggestion as selected for SUSPECT
        // results.
        val formModel = uiMapper.mapValidationResult(validationResult, inputAddress, suggestionState)
        progress.postValue(Model(formModel))
    }

    /**
     * Errors thrown inside the job, including the missing-customer error below, go to
     * exceptionHandler rather than handleUpdateError.
     */
    private fun startSaveAddress() {
        launchUniqueJob("saveAddress", exceptionHandler) {
            // LoadAddressCoroutine runs on the background context and yields the current customer;
            // a null result aborts the save with an IllegalStateException.
            val kunde = withContext(contextProvider.backgroundContext(),
                LoadAddressCoroutine(this@AddressEditViewModel)) ?: error("Kunde has to be logged in at this point")

            val isGeschaeftskunde = kunde.isGeschaeftskunde

            // The Saving event carries the business-customer flag, and the following delay holds
            // it for Controllable.DEFAULT_INTERVAL before any request is sent.
            events.postValue(ProgressEvent.Saving(isGeschaeftskunde))
            delay(Controllable.DEFAULT_INTERVAL.intervalMillis)

            // Records whether the suggestion or the user's own input is being saved, e.g. a
            // SUSPECT result in SUGGESTED mode tracks VORSCHLAG_UEBERNEHMEN.
            val analyticsEvent: AnalyticsEvent = if (hasSuggestionSelected()) AnalyticsEvent.VORSCHLAG_UEBERNEHMEN else AnalyticsEvent.EINGABE_UEBERNEHMEN
            analyticsWrapper.trackEvent(getValidationResultKind(), analyticsEvent)

            // OFFICIAL addresses go through the main-address and name update; every other type is
            // stored as a profile address.
            when (addressType) {
                AddressType.OFFICIAL -> validateAndSave(kunde)
                else -> saveBillingOrDeliveryAddress(kunde)
            }
        }
    }

    /**
     * Builds the request body shared by the create and update calls for billing and delivery
     * addresses.
     */
    private fun createAddressRequestParams(): AddressParams {
        var titelSchluessel: FormOfAddressKey = FormOfAddressKey.UNDEFINED
        var akadTitelSchluessel = ""
        var nn = ""
        var vn = ""
        val model = profileName
        // Name fields stay empty and the form of address stays UNDEFINED unless the name is being
        // edited.
        if (model != null && model.isInEditMode) {
            titelSchluessel = AddressKeyMapper.INSTANCE.getFormOfAddressKey(masterDataCache, model)
            akadTitelSchluessel = AddressKeyMapper.INSTANCE.getAcademicTitleKey(masterDataCache, model)
            nn = model.lastName
            vn = model.firstName
        }
        val formattedAddress = this.createFormattedAddress()

        val postfach: String
        val strasse: String
        // Postfach and street are exclusive: with postfachSelected the street is sent empty, even
        // if a suggestion with a street was chosen.
        if (inputAddress.postfachSelected) {
            postfach = inputAddress.postfach
            strasse = ""
        } else {
            strasse = formattedAddress.street()
            postfach = ""
        }

        // firma is the preferred address's name or null; adresszusatz is always taken from the
        // input, never from a suggestion.
        return AddressParams(
                anrede = titelSchluessel,
                titel = akadTitelSchluessel,
                vorname = vn,
                nachname = nn,
                postfach = postfach,
                strasse = strasse,
                adresszusatz = inputAddress.addressExtra.trim(),
                plz = formattedAddress.zipCode(),
                ort = formattedAddress.city(),
                land = formattedAddress.countryCode(),
                firma = PersonalDataHelpersKt.getPreferredAddress(inputAddress)?.name
        )
    }

    /**
     * Each accessor prefers the selected suggestion's value and otherwise falls back to the
     * trimmed input value.
     */
    private fun createFormattedAddress() = object {
        // Yields null unless the result is SUSPECT and the user picked SUGGESTED, so an INVALID
        // result always uses the raw input.
        private fun suggestedAddress() = if (hasSuggestionSelected()) validationResult.suggestedAddress else null

        fun city() = this.suggestedAddress()?.city ?: inputAddress.city.trim()
        // A suggested country code is resolved to its description via master data, e.g. a code
        // with no matching Land gives "" rather than the input country; without a suggested code
        // the untrimmed input country is used.
        fun country() = this.suggestedAddress()?.countryCode?.let {
            ((masterDataCache.getLaender() as List<Land>).firstOrNull { f -> f.key == it })?.beschreibung ?: "" } ?: inputAddress.country
        fun countryCode() = this.suggestedAddress()?.countryCode ?: inputAddress.countryCode.trim()
        fun street() = this.suggestedAddress()?.street ?: inputAddress.street.trim()
        fun zipCode() = this.suggestedAddress()?.zipCode ?: inputAddress.zipCode.trim()
    }

    /**
     * Only SUSPECT maps to the choose-address screen; every other status is tracked as an invalid
     * address.
     */
    private fun getValidationResultKind(): Screen {
        return when (validationResult.status) {
            ValidationResult.Status.SUSPECT -> Screen.NUTZERPROFIL_ADRESSE_AUSWAEHLEN
            else -> Screen.NUTZERPROFIL_ADRESSE_UNGUELTIG
        }
    }

    /**
     * Hides progress first, then routes the error: an expired token asks for password confirmation
     * through validationResults, and the rest become SaveError navigation.
     */
    private fun handleUpdateError(r: AddressError) {
        AppLogger.d("Update Kundendatensatz failed with reason: $r")
        events.postValue(ProgressEvent.HideProgress.INSTANCE)
        when (r) {
            is AddressError.OptimisticLockFailed ->
                navigation.postValue(SaveError.SaveOptimisticLockError.INSTANCE)

            is AddressError.AddressTokenExpired ->
                validationResults.postValue(AddressNavEvent.ConfirmPassword.INSTANCE)

            is AddressError.BackendNotAvailable ->
                navigation.postValue(SaveError.SaveBackendNotAvailableError(monitoringUseCases.getShortCorrelationId()))
            is AddressError.NoNetworkAvailable ->
                navigation.postValue(SaveError.SaveNoNetworkError.INSTANCE)
            else -> navigation.postValue(SaveError.SaveGenericError.INSTANCE)
        }

    }

    /**
     * Shared success ending for both save paths.
     */
    private fun resetLoadingState() {
        events.postValue(ProgressEvent.HideProgress.INSTANCE)
        validationResults.postValue(AddressNavEvent.BackAfterSuccess.INSTANCE)
    }

    /**
     * Initialized during construction, before any save job can be launched.
     */
    private val exceptionHandler: CoroutineExceptionHandler = AddressSaveExceptionHandler(CoroutineExceptionHandler, this)

    private fun hasSuggestionSelected(): Boolean {
        return (validationResult.status === ValidationResult.Status.SUSPECT
                && suggestionState == AddressEntryMode.SUGGESTED)
    }

    /**
     * Saves the name first; a name failure stops the address save, and a name success or skipped
     * name update lets the address result decide the outcome.
     */
    private suspend fun validateAndSave(kunde: KundenInfo) {
        val updateError = updateProfileName(kunde)
        val mainAddress = kunde.getHauptadresse()

        // a missing result for the main address falls back to creating it
        val r = if (updateError is Failure)
            updateError
        else if (mainAddress != null) {
            saveMainAddress(kunde, mainAddress) ?: saveContactData(kunde)
        } else {
            saveContactData(kunde)
        }

        // A null result, possible only when the create call returns null, posts nothing.
        when (r) {
            is Success -> resetLoadingState()
            is Failure -> handleUpdateError(r.error as AddressError)
            else -> Unit
        }
    }

    /**
     * Reads and writes only the first customer profile; first() throws if there are none.
     */
    private suspend fun saveBillingOrDeliveryAddress(kunde: KundenInfo) {
        val firstProfile = kunde.kundenProfile.first()
        // BILLING uses the invoice address and any other non-official type the delivery address.
        val existingAddress = if (addressType == AddressType.BILLING)
            firstProfile.rechnungsadresse else firstProfile.lieferadresse

        // a missing result for the existing address falls back to creating it
        val r = if (existingAddress != null)
            updateAddressVersion(kunde, existingAddress) ?: updateKundenDatensatz(kunde)
        else
            updateKundenDatensatz(kunde)
        // Without an else branch, a null result posts neither success nor error.
        when (r) {
            is Success -> resetLoadingState()
            is Failure -> handleUpdateError(r.error as AddressError)
        }
    }

    /**
     * Sends the existing address id and version together with the freshly built request body.
     */
    private suspend fun updateAddressVersion(kunde: KundenInfo, adresse: Adresse): Result<*>? {
        val p = UpdateAdresseParams(
                addressType = AddressKeyMapper.INSTANCE.toAddressType(addressType),
                cyvinorId = kunde.cyviNor.cyvinorId,
                kundendatensatzId = kunde.cyviNor.kundendatensatzId,
                kundenprofilId = kunde.kundenProfile.first().kundenprofilId,
                id = adresse.adresseId,
                version = adresse.version,
                address = createAddressRequestParams()
        )
        return withContext(contextProvider.backgroundContext()) { kundeUseCases.updateAdresse(p) }
    }

    /**
     * Returns null when the name is not in edit mode, which validateAndSave treats like a
     * successful name update.
     */
    private suspend fun updateProfileName(kunde: KundenInfo): Result<*>? {
        var r: Result<*>? = null
        val model = profileName
        if (model != null && model.isInEditMode) {

            val cyvinorId = kunde.cyviNor.cyvinorId
            val kundendatensatzId = kunde.cyviNor.kundendatensatzId
            val kundendatensatzVersion = kunde.cyviNor.kundendatensatzVersion

            val titelSchluessel = AddressKeyMapper.INSTANCE.getFormOfAddressKey(masterDataCache, model)
            val akadTitelSchluessel = AddressKeyMapper.INSTANCE.getAcademicTitleKey(masterDataCache, model)
            // The record version is sent along with the new names, keys mapped from master data.
            val data = UpdateCyviNorDaten(kundendatensatzVersion, cyvinorId, kundendatensatzId, titelSchluessel, akadTitelSchluessel,
                    model.firstName, model.lastName)
            r = withContext(contextProvider.backgroundContext()) { kundeUseCases.updateCyviNorDaten(data) }
        }
        return r
    }

    /**
     * Parameters are built inside the background context, so the formatted address is read there
     * too; the address extra always comes from the input.
     */
    private suspend fun saveMainAddress(kunde: KundenInfo, mainAddress: Hauptadresse): Result<*>? {
        return withContext(contextProvider.backgroundContext()) {
            val formattedAddress = createFormattedAddress()
            val params = UpdateHauptadresseParams( kunde.cyviNor.cyvinorId, kunde.cyviNor.kundendatensatzId, mainAddress.adresseId,
                    formattedAddress.street(), inputAddress.addressExtra.trim(), formattedAddress.zipCode(), formattedAddress.city(), formattedAddress.countryCode(), mainAddress.version)
            kundeUseCases.updateHauptadresse(params)
        }
    }

    /**
     * Creates a new address of the current type on the first profile when no existing one was
     * updated.
     */
    private suspend fun updateKundenDatensatz(kunde: KundenInfo): Result<*> {
        val params = CreateAdresseParams(AddressKeyMapper.INSTANCE.toAddressType(addressType), kunde.cyviNor.cyvinorId,
                kunde.cyviNor.kundendatensatzId, kunde.kundenProfile.first().kundenprofilId, createAddressRequestParams())

        return withContext(contextProvider.backgroundContext()) { kundeUseCases.createAdresse(params) }
    }

    /**
     * Creates the main address from the formatted values when none exists or the update gave no
     * result.
     */
    private suspend fun saveContactData(kunde: KundenInfo): Result<*>? {
        return withContext(contextProvider.backgroundContext()) {
            val formattedAddress = createFormattedAddress()
            val params = CreateHauptadresseParams( kunde.cyviNor.cyvinorId, kunde.cyviNor.kundendatensatzId, formattedAddress.street(),
            inputAddress.addressExtra.trim(), formattedAddress.zipCode(), formattedAddress.city(), formattedAddress.countryCode())
            kundeUseCases.createHauptadresse(params)
        }
    }
}
