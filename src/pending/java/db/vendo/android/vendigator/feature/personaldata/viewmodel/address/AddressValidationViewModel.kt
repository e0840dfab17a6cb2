/*
 * Runs the screen that shows an address validation result and either saves the confirmed address
 * to the customer account or hands it back to the edit form. `initialize` stores the validation
 * inputs, tracks the screen and publishes the mapped UI state. `onConfirm` then branches. In SAVE
 * mode a coroutine loads the logged-in customer, picks an update path by address type, calls the
 * matching `KundeUseCases` update on the io context and reports through `saveLiveData`,
 * `navigationEvents` and `effectEvents`. Otherwise it navigates back to editing. Both paths take
 * each address field from the suggestion only while the result is SUSPECT and the suggestion is
 * selected, and from the trimmed input otherwise.
 */
package db.vendo.android.vendigator.feature.personaldata.viewmodel.address

import analytics.AnalyticsAction
import analytics.AnalyticsScreen
import analytics.AnalyticsWrapper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import config.RemoteConfig
import app.timing.ContextProvider
import country.countryOf
import db.vendo.android.vendigator.domain.model.addressvalidation.ValidationResult
import db.vendo.android.vendigator.domain.model.kunde.Adresse
import db.vendo.android.vendigator.domain.model.kunde.Hauptadresse
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import db.vendo.android.vendigator.domain.model.kunde.hauptadresse
import db.vendo.android.vendigator.domain.model.kunde.isGeschaeftskunde
import db.vendo.android.vendigator.domain.model.master.FormOfAddressKey
import db.vendo.android.vendigator.feature.personaldata.model.ProfileAddressUiModel
import db.vendo.android.vendigator.feature.personaldata.model.ProfileNameUiModel
import events.DialogEvents
import events.NavigationEventLiveData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kunde.KundeUseCases
import logging.AppLogger as ErrorLogger
import mapping.ValidationUiMapper
import masterdata.MasterDataCache
import monitoring.MonitoringUseCases
import result.Failure as ErrorResult
import result.Success as ResultSuccess
import result.Result as ResultWrapper
import scope.CoroutineScopeOwner
import scope.createScope
import scope.launch
import validation.AddressValidationContract
import validation.NameMapper
import validation.SuggestionState
import validation.ValidationUiState
import validation.isOfficial

class AddressValidationViewModel(
    private val kundeUseCases: KundeUseCases,
    private val monitoringUseCases: MonitoringUseCases,
    private val masterDataCache: MasterDataCache,
    private val uiMapper: ValidationUiMapper,
    private val analyticsWrapper: AnalyticsWrapper,
    private val contextProvider: ContextProvider
) : AddressValidationContract, CoroutineScopeOwner, ViewModel() {

    /**
     * These are set only in `initialize`, so every other public call depends on `initialize`
     * having run first; reading them earlier throws `UninitializedPropertyAccessException`.
     */
    lateinit var validationType: AddressValidationType
    lateinit var addressType: AddressType
    lateinit var validationResult: ValidationResult
    lateinit var inputAddress: ProfileAddressUiModel
    /**
     * Null, or a name whose `isChanged` is false, means no name update is sent and
     * `buildProfileName` falls back to empty name fields.
     */
    override var profileName: ProfileNameUiModel? = null

    /**
     * `initialize` sets this to SUGGESTED only for a SUSPECT result; because it is an overridable
     * var, a caller of the contract may change it later, and that changes which address fields are
     * used.
     */
    override var suggestionState: SuggestionState? = null

    private val viewModelDelegate = createScope(contextProvider)
    override val coroutineContext: CoroutineContext get() = viewModelDelegate.coroutineContext
    override val params get() = viewModelDelegate.params
    /**
     * This handler is passed to `launch` in `saveAddress`, so it receives failures of the save
     * coroutine.
     */
    private val saveScope: CoroutineExceptionHandler = SaveAddressExceptionHandler(CoroutineExceptionHandler.Key, this)

    /**
     * Each of these is created lazily on first access and then reused for the lifetime of the view
     * model.
     */
    override val saveLiveData: MutableLiveData<ScreenState> by lazy { MutableLiveData<ScreenState>() }
    override val resultLiveData: MutableLiveData<ValidationUiState> by lazy { MutableLiveData<ValidationUiState>() }
    override val navigationEvents: NavigationEventLiveData by lazy { NavigationEventLiveData() }
    override val effectEvents: DialogEvents by lazy { DialogEvents() }

    /**
     * This is computed on every read from the current `validationResult`. A SUSPECT status maps to
     * the select-address screen; any other status maps to the invalid-address screen.
     */
    private val eventType
        get() = when (validationResult.status) {
            ValidationResult.Status.SUSPECT -> AnalyticsScreen.NUTZERPROFIL_ADRESSE_AUSWAEHLEN
            else -> AnalyticsScreen.NUTZERPROFIL_ADRESSE_UNGUELTIG
        }

    /**
     * Both conditions must hold: a result of SUSPECT with the suggestion deselected uses the input
     * fields, as does a SUGGESTED state with any other status.
     */
    private fun isSuspectSuggestedState() =
        validationResult.status == ValidationResult.Status.SUSPECT && suggestionState == SuggestionState.SUGGESTED

    /**
     * The steps run in this order: load the customer, show the business state, wait, track, then
     * update.
     */
    private fun saveAddress() {

        launch("saveAddress", saveScope) {
            // The customer lookup runs on the io context before any UI state changes.
            val kunde = withContext(contextProvider.io(), ValidationSaveCoroutine(this@AddressValidationViewModel))

            // A missing customer throws `IllegalStateException` here, so nothing is shown or
            // tracked.
            checkNotNull(kunde) { "Kunde has to be logged in at this point" }

            // The busy state carries whether the customer is a business customer.
            saveLiveData.value = ScreenState.Business(kunde.isGeschaeftskunde())

            // The wait length comes from remote config on every save.
            delay(RemoteConfig.delayMillis())

            // Keeping the suggestion is tracked as adopting the proposal. Any other case,
            // including a deselected suggestion, is tracked as adopting the input.
            val actionEvent = if (isSuspectSuggestedState()) AnalyticsAction.VORSCHLAG_UEBERNEHMEN
            else AnalyticsAction.EINGABE_UEBERNEHMEN

            analyticsWrapper.trackAction(eventType, actionEvent)

            // OFFICIAL goes through the Hauptadresse or Kundendatensatz path; every other address
            // type updates a profile address or the Cyvinor.
            when (addressType) {
                AddressType.OFFICIAL -> applyValidatedAddress(kunde)
                else -> applyBillingOrDeliveryAddress(kunde)
            }
        }
    }

    /**
     * Builds the name and address parameters for the profile update calls. When the name is null
     * or unchanged, it uses the UNDEFINED key, an empty salutation and empty first and last names.
     */
    private fun buildProfileName() =
        (profileName?.let { profileName ->
            if (profileName.isChanged) {
                Triple(
                    NameMapper.formOfAddressKey(masterDataCache, profileName),
                    NameMapper.formOfAddress(masterDataCache, profileName),
                    Pair(profileName.firstName, profileName.lastName)
                )
            } else null
        } ?: Triple(FormOfAddressKey.UNDEFINED, "", Pair("", "")))
            .let { (formOfAddressNumber, formOfAddress, names) ->
                createAddressFields().let { addressFields ->

                    // A Postfach replaces the street
                    val (postfach, street) = inputAddress.takeIf { it.isPostfach }
                        ?.let { Pair(it.postfach, "") }
                        ?: Pair("", addressFields.street())

                    // The house number always comes from the trimmed input, never from the
                    // suggestion. The country name can be null when `countryOf` finds no match.
                    KundeUseCases.ProfileNameParams(
                        formOfAddressNumber,
                        formOfAddress,
                        names.first,
                        names.second,
                        postfach,
                        street,
                        inputAddress.houseNumber.trim(),
                        addressFields.zipCode(),
                        addressFields.city(),
                        addressFields.countryCode(),
                        countryOf(inputAddress)?.name
                    )
                }
            }

    /**
     * Each getter re-evaluates `isSuspectSuggestedState`, so a change to `suggestionState` affects
     * later calls. Suggested values are used as they are, while input values are trimmed.
     */
    private fun createAddressFields() = object {

        private fun suggestedAddress(): ValidationResult.SuggestedAddress? =
            if (isSuspectSuggestedState()) validationResult.suggestedAddress else null

        fun city(): String = suggestedAddress()?.city ?: inputAddress.city.trim()

        // A suggested country code is looked up by key in the cached country list. For example, a
        // code that is not in the list yields "". With no suggestion, or a suggestion without a
        // code, the untrimmed input country name is used.
        fun countryName(): String = suggestedAddress()?.countryCode?.let {
            masterDataCache.countries().firstOrNull { land -> land.key == it }?.beschreibung ?: ""
        } ?: inputAddress.countryName

        fun countryCode(): String = suggestedAddress()?.countryCode ?: inputAddress.countryCode.trim()

        fun street(): String = suggestedAddress()?.street ?: inputAddress.street.trim()

        fun zipCode(): String = suggestedAddress()?.zipCode ?: inputAddress.zipCode.trim()
    }

    /**
     * The name update runs first, and a Failure from it skips every address update.
     */
    private suspend fun applyValidatedAddress(loggedInKunde: KundenInfo) {

        val hauptadresse = loggedInKunde.hauptadresse

        var updateResult: ResultWrapper<*, *>? = updateNameOnKunde(loggedInKunde)

        // Both a null result (no name change) and a non-failure result continue to the address
        // update.
        if (updateResult !is ErrorResult<*>) {
            if (hauptadresse != null) {
                updateResult = updateHauptadresse(loggedInKunde, hauptadresse)
                // Without a result for the Hauptadresse the Kundendatensatz is updated instead
                if (updateResult == null) updateResult = updateKundendatensatz(loggedInKunde)
            } else {
                updateResult = updateKundendatensatz(loggedInKunde)
            }
        }

        // Any other outcome leaves the screen in the busy state set in `saveAddress`.
        if (updateResult is ResultSuccess<*>) showUpdateSuccess()
        else if (updateResult is ErrorResult<*>)
            handleError(updateResult.value as KundeUseCases.UpdateError)
    }

    private suspend fun applyBillingOrDeliveryAddress(loggedInKunde: KundenInfo) {
        var updateResult: ResultWrapper<*, *>? = null

        // `first()` throws `NoSuchElementException` when the customer has no profile.
        val kundenProfile = loggedInKunde.kundenProfile
            .first()

        // `isOfficial` picks the billing address; every other type picks the delivery address.
        val address =
            if (isOfficial(addressType)) kundenProfile.rechnungsadresse
            else kundenProfile.lieferadresse

        if (address != null) {
            updateResult = updateAddressOnKunde(loggedInKunde, address)
        }
        // Without an existing address or an update result the Cyvinor is updated instead
        if (updateResult == null) updateResult = updateCyvinor(loggedInKunde)

        if (updateResult is ResultSuccess<*>) showUpdateSuccess()
        else if (updateResult is ErrorResult<*>)
            handleError(updateResult.value as KundeUseCases.UpdateError)
    }

    /**
     * Returns null when there is no changed name. Otherwise it sends the name with the current
     * customer record version and IDs from `cyviNor`.
     */
    private suspend fun updateNameOnKunde(
        loggedInKunde: KundenInfo
    ): ResultWrapper<*, *>? = profileName?.let { profileName ->
        if (profileName.isChanged)
            with(loggedInKunde.cyviNor) {
                val nameUpdateParams = KundeUseCases.NameUpdateParams(
                    kundendatensatzVersion,
                    cyvinorId,
                    kundendatensatzId,
                    NameMapper.formOfAddressKey(masterDataCache, profileName),
                    NameMapper.formOfAddress(masterDataCache, profileName),
                    profileName.firstName,
                    profileName.lastName
                )
                withContext(contextProvider.io()) {
                    kundeUseCases.updateName(nameUpdateParams)
                }
            }
        else null
    }

    /**
     * The type code derived from `addressType` and the first profile ID identify where the new
     * address goes.
     */
    private suspend fun updateCyvinor(
        loggedInKunde: KundenInfo
    ): ResultWrapper<*, *>? {

        val updateParams = with(loggedInKunde) {
            val context = NameMapper.typeCode(addressType)

            KundeUseCases.KontoUpdateParams(
                context,
                cyviNor.cyvinorId,
                cyviNor.kundendatensatzId,
                this.kundenProfile.first().kundenprofilId,
                buildProfileName()
            )
        }
        return withContext(contextProvider.io()) {
            kundeUseCases.updateCyvinor(updateParams)
        }
    }

    /**
     * The whole call, including building the parameters, runs on the io context. Unlike the
     * profile paths, no name or Postfach is sent here.
     */
    private suspend fun updateKundendatensatz(
        loggedInKunde: KundenInfo
    ) = withContext(contextProvider.io()) {

        val updateParams = with(loggedInKunde) {
            createAddressFields().let {
                KundeUseCases.DatensatzUpdateParams(
                    cyviNor.cyvinorId,
                    cyviNor.kundendatensatzId,
                    it.street(),
                    inputAddress.houseNumber.trim(),
                    it.zipCode(),
                    it.city(),
                    it.countryCode()
                )
            }
        }
        kundeUseCases.updateKundendatensatz(updateParams)
    }

    /**
     * It sends the existing address ID and version together with the new name and address fields
     * from `buildProfileName`.
     */
    private suspend fun updateAddressOnKunde(
        loggedInKunde: KundenInfo,
        address: Adresse
    ): ResultWrapper<*, *>? {

        val updateParams = with(loggedInKunde) {
            val context = NameMapper.typeCode(addressType)

            KundeUseCases.AddressUpdateParams(
                context,
                cyviNor.cyvinorId,
                cyviNor.kundendatensatzId,
                kundenProfile.first().kundenprofilId,
                address.adresseId,
                address.version,
                buildProfileName()
            )
        }
        return withContext(contextProvider.io()) {
            kundeUseCases.updateAddress(updateParams)
        }
    }

    /**
     * It sends the Hauptadresse ID and version together with the selected address fields. The
     * house number again comes from the trimmed input.
     */
    private suspend fun updateHauptadresse(
        loggedInKunde: KundenInfo,
        hauptadresse: Hauptadresse
    ) = withContext(contextProvider.io()) {

        val updateParams = with(loggedInKunde) {
            createAddressFields().let {
                KundeUseCases.HauptadresseUpdateParams(
                    cyviNor.cyvinorId,
                    cyviNor.kundendatensatzId,
                    hauptadresse.adresseId,
                    it.street(),
                    inputAddress.houseNumber.trim(),
                    it.zipCode(),
                    it.city(),
                    it.countryCode(),
                    hauptadresse.version
                )
            }
        }
        kundeUseCases.updateHauptadresse(updateParams)
    }

    /**
     * The busy state is hidden before any dialog or navigation event is emitted. Unknown error
     * subtypes fall through to the generic dialog.
     */
    private fun handleError(error: KundeUseCases.UpdateError) {
        ErrorLogger.d("Update Kundendatensatz failed with reason: $error")
        saveLiveData.value = ScreenState.Hide
        when (error) {
            is KundeUseCases.UpdateError.NotFound -> effectEvents.value = AddressDialogEvent.NotFound
            is KundeUseCases.UpdateError.NoProfile -> navigationEvents.value = NavigationEvents.Error
            is KundeUseCases.UpdateError.Network -> {
                // Maintenance info is fetched at the moment the network error is handled.
                effectEvents.value = AddressDialogEvent.Maintenance(
                    monitoringUseCases.maintenanceInfo()
                )
            }

            is KundeUseCases.UpdateError.Conflict -> effectEvents.value = AddressDialogEvent.Conflict
            else -> effectEvents.value = AddressDialogEvent.Generic
        }
    }

    /**
     * The busy state is hidden before navigating away on success.
     */
    private fun showUpdateSuccess() {
        saveLiveData.value = ScreenState.Hide
        navigationEvents.value = NavigationEvents.Success
    }

    /**
     * Cancelling is tracked under the current screen type before navigating back.
     */
    override fun onEditCancelled() {
        analyticsWrapper.trackAction(eventType, AnalyticsAction.EINGABE_AENDERN)
        navigationEvents.value = NavigationEvents.Back
    }

    /**
     * Only SAVE mode writes to the account; any other type returns to the edit form with the
     * chosen fields.
     */
    override fun onConfirm() {
        if (validationType == AddressValidationType.SAVE) saveAddress()
        else navigateBackToEdit()
    }

    /**
     * Only the five address fields are replaced. The house number, Postfach data and every other
     * input field are kept by `copy`.
     */
    override fun navigateBackToEdit() {
        val addressFields = createAddressFields()

        val params = inputAddress.copy(
            street = addressFields.street(),
            zipCode = addressFields.zipCode(),
            city = addressFields.city(),
            countryName = addressFields.countryName(),
            countryCode = addressFields.countryCode()
        )
        navigationEvents.value = NavigationEvents.EditAddress(params)
    }

    /**
     * The fields must be assigned first, because `eventType` and the mapper read
     * `validationResult` and `inputAddress`.
     */
    override fun initialize(
        validationType: AddressValidationType,
        addressType: AddressType,
        validationResult: ValidationResult,
        inputAddress: ProfileAddressUiModel,
        profileName: ProfileNameUiModel?
    ) {
        this.validationType = validationType
        this.addressType = addressType
        this.validationResult = validationResult
        this.inputAddress = inputAddress
        this.profileName = profileName

        // A status other than SUSPECT leaves `suggestionState` unchanged rather than resetting it
        // to null.
        if (validationResult.status == ValidationResult.Status.SUSPECT)
            suggestionState = SuggestionState.SUGGESTED

        analyticsWrapper.trackScreen(eventType)

        // The mapper gets the suggestion state as just set, so a SUSPECT result starts with the
        // suggestion selected.
        resultLiveData.value = ValidationUiState(uiMapper.map(validationResult, inputAddress, suggestionState))
    }
}
