/*
 * Keeps a working copy of the form's account in currentAccount and publishes each change through
 * LiveData holders that the PersonalDataView getters expose. openAddressEntry has to run first: it
 * sets the lateinit addressType and entryContext that clearErrors, the save and the delete read,
 * and its background load fills currentAccount, without which the other entry points return early
 * or throw. Saving runs the field checks, a name check and the remote address check, then a create
 * or update on a background context, and onSaveResult turns the outcome into a navigation or error
 * event. pendingDelete records whether the last action was a delete, so onBackPressed repeats the
 * right one.
 */
package addressselection

import address.ui.AddressUiMapperHelper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.address.CountryListUiModel
import app.api.BookingSession
import app.api.MasterDataReader
import app.auth.SingleEventLiveData
import app.auth.SingleEventLiveData2
import app.evvatec.KundenUseCases
import app.evvatec.KundenUseCases.AddressError
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.launchUniqueJob
import app.timing.ContextProvider
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import db.vendo.android.vendigator.domain.model.addressvalidation.ValidateAddressParams
import db.vendo.android.vendigator.domain.model.addressvalidation.ValidationResult
import db.vendo.android.vendigator.domain.model.kunde.Adresse
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import db.vendo.android.vendigator.domain.model.kunde.getHauptadresse
import db.vendo.android.vendigator.domain.model.kunde.isGeschaeftskunde
import db.vendo.android.vendigator.domain.model.warenkorb.AddressData
import db.vendo.android.vendigator.feature.personaldata.model.ProfileAddressUiModel
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.AddressEntryContext
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.AddressType
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.AddressValidationContext
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.AddressValidationType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext
import personaldata.ui.PersonalDataHelpersKt
import personaldata.ui.ProfileAccountUiModel
import personaldata.ui.ValidationError
import result.Failure
import result.Success
import versioncheck.CorrelationIdManager

/**
 * The address form's logic (feature.personaldata.view.address.AddressFragment): loads the customer's
 * address of the given type, takes the form's edits, checks the fields and the address, and saves or
 * deletes the address at the customer account.
 */
class AddressEditViewModelImpl(
    val monitoringUseCases: KundenUseCases,
    private val masterDataCache: MasterDataReader,
    private val uiMapper: AddressUiMapperHelper,
    private val correlationIdManager: CorrelationIdManager,
    private val analyticsWrapper: AnalyticsWrapper,
    private val contextProvider: ContextProvider,
    private val weldeRenRepository: BookingSession,
) : ViewModel(), PersonalDataView, PresenterScope by createPresenterScope(contextProvider) {

    private lateinit var addressType: AddressType
    private lateinit var entryContext: AddressEntryContext
    /**
     * The form's working copy. It stays null until the load in openAddressEntry finishes, and it
     * is replaced or changed in place by every edit.
     */
    private var currentAccount: ProfileAccountUiModel? = null
    /**
     * Starts as true and keeps the last value from setSaveEnabled. The save path reads it to
     * decide whether the address also goes to the account.
     */
    private var saveToProfile = true
    /**
     * Set by deleteAddress and cleared by refresh, so onBackPressed knows which action to repeat.
     */
    private var pendingDelete = false

    private val accountLiveData = MutableLiveData<ProfileAccountUiModel>()
    private val postfachLiveData = MutableLiveData<Boolean>()
    private val validationEvents = SingleEventLiveData<ValidationError>()
    private val formValidLiveData = MutableLiveData<Boolean>()
    private val trackerEvents = SingleEventLiveData<PersonalDataError>()
    private val messages = MutableLiveData<ProgressState>()
    // Delivered once: the form shown again (back from the check or the country list) does not repeat the navigation.
    private val viewState = SingleEventLiveData2<AddressValidationState>()
    private val saveSwitchState = MutableLiveData<FieldState>()
    private val hintVisible = MutableLiveData<Boolean>()
    private val deleteVisible = MutableLiveData<Boolean>()

    /**
     * The validator reports field errors through validationEvents, which observeAddressState
     * exposes; its return value only gates the save in refresh.
     */
    private val validator = ProfileValidator(contextProvider, validationEvents)

    private val loadKundeExceptionHandler: CoroutineExceptionHandler =
        LoadKundeExceptionHandler(CoroutineExceptionHandler, this)
    private val saveExceptionHandler: CoroutineExceptionHandler =
        AddressSaveFailureHandler(CoroutineExceptionHandler, this)

    /**
     * The getter names do not describe what they return: observeNavigation gives the
     * form-completeness flag, observeProgress the hint visibility and observeValidation the delete
     * button's visibility.
     */
    override fun observeEvents(): LiveData<ProfileAccountUiModel> = accountLiveData
    override fun observeDialogs(): LiveData<Boolean> = postfachLiveData
    override fun observeAddressState(): LiveData<ValidationError> = validationEvents
    override fun observeNavigation(): LiveData<Boolean> = formValidLiveData
    override fun getTracker(): SingleEventLiveData<PersonalDataError> = trackerEvents
    override fun observeMessages(): MutableLiveData<ProgressState> = messages
    override fun observeViewState(): LiveData<AddressValidationState> = viewState
    override fun observeErrors(): LiveData<FieldState> = saveSwitchState
    override fun observeProgress(): LiveData<Boolean> = hintVisible
    override fun observeValidation(): LiveData<Boolean> = deleteVisible

    /**
     * Throws IllegalStateException if it is called before the load has finished.
     */
    override fun getInputAccount(): ProfileAccountUiModel = currentAccount ?: error("address not loaded")

    override fun openAddressEntry(addressType: AddressType, addressData: AddressData?, addressEntryContext: AddressEntryContext) {
        this.addressType = addressType
        this.entryContext = addressEntryContext
        launchUniqueJob("loadKunde", loadKundeExceptionHandler) {
            // A null customer is treated as a guest: no stored address, the hint is shown and the
            // save switch is hidden.
            val kunde = withContext(contextProvider.backgroundContext) { monitoringUseCases.getKundenInfo() }
            val adresse = kunde?.let { storedAddress(it) }
            // The last argument is true only for the official address.
            val account = uiMapper.buildAddressUi(
                adresse, false, kunde, addressData, addressEntryContext, addressType == AddressType.OFFICIAL
            )
            currentAccount = account
            accountLiveData.value = account
            postfachLiveData.value = account.addressViewUiModel.postfachSelected
            // Only a stored billing or delivery address of a signed-in customer can be deleted.
            deleteVisible.value = adresse != null && addressType != AddressType.OFFICIAL
            hintVisible.value = kunde == null
            // Outside the profile the caller decides whether the address also goes to the account.
            saveSwitchState.value = when {
                // For example, a signed-in customer editing a billing address in a booking while
                // saveToProfile is true gets ENABLED; the same entry from the profile gets HIDDEN.
                kunde == null || addressType == AddressType.OFFICIAL || addressEntryContext == AddressEntryContext.PROFIL -> FieldState.HIDDEN
                saveToProfile -> FieldState.ENABLED
                else -> FieldState.DISABLED
            }
            // Decides whether the form counts as complete. See isComplete.
            formValidLiveData.value = isComplete(account)
        }
    }

    override fun start() {
        // Called on every start, so each time the form is shown again it is tracked again.
        analyticsWrapper.trackScreen(Screen.NUTZERPROFIL_AUSWAHL_ADRESSE)
        // The form shown again (back from the check or the country list) binds the entry, not the loaded address.
        currentAccount?.takeIf { it !== accountLiveData.value }?.let { accountLiveData.value = it }
    }

    /**
     * Called for each edit of the form. It replaces the working copy but does not post it back to
     * accountLiveData, which would feed the edit straight back into the form.
     */
    override fun updateAccount(updatedAccount: ProfileAccountUiModel) {
        currentAccount = updatedAccount
        val address = updatedAccount.addressViewUiModel
        // Posts only real changes, so observers do not react to every keystroke.
        if (postfachLiveData.value != address.postfachSelected) {
            postfachLiveData.value = address.postfachSelected
        }
        validator.validateAddress(address)
        formValidLiveData.value = isComplete(updatedAccount)
    }

    override fun fillAddress(itemData: ProfileAddressUiModel) {
        val account = currentAccount ?: return
        // The name and button texts stay as they are; only the address is replaced.
        val updated = account.copy(account.nameUiModel, account.deleteButtonText, account.primaryButtonText, itemData)
        currentAccount = updated
        accountLiveData.value = updated
        formValidLiveData.value = isComplete(updated)
        // Runs before the ReturnSelection event, so the booking data is already updated when the
        // caller gets the address.
        saveToBooking(itemData)
        // The address check has saved the address it hands back: the form closes with it.
        viewState.value = AddressValidationState.ReturnSelection(updated)
    }

    override fun showAddressSelection(countryListModel: CountryListUiModel) {
        val account = currentAccount ?: return
        // The address object is changed in place and the same instance is posted again, so
        // observers get an identical reference.
        account.addressViewUiModel.country = countryListModel.name
        account.addressViewUiModel.countryCode = countryListModel.code
        accountLiveData.value = account
        formValidLiveData.value = isComplete(account)
    }

    override fun setSaveEnabled(isAccountComplete: Boolean) {
        saveToProfile = isAccountComplete
        // Before the load has set it, the value is null, which does not count as hidden; the load
        // then overwrites it with its own result.
        if (saveSwitchState.value != FieldState.HIDDEN) {
            saveSwitchState.value = if (isAccountComplete) FieldState.ENABLED else FieldState.DISABLED
        }
    }

    /** The save button: checks the fields, then the address, then saves. */
    override fun refresh() {
        val account = currentAccount ?: return
        // Marks the save as the pending action, so onBackPressed repeats it rather than a delete.
        pendingDelete = false
        if (!validator.validateAddress(account.addressViewUiModel)) {
            return
        }
        // The name is required only while the name fields are being edited.
        if (account.nameUiModel.isInEditMode &&
            (account.nameUiModel.firstName.isBlank() || account.nameUiModel.lastName.isBlank())
        ) {
            trackerEvents.value = PersonalDataError.IncompleteNameError.INSTANCE
            return
        }
        launchUniqueJob("saveAddress", saveExceptionHandler) {
            val kunde = withContext(contextProvider.backgroundContext) { monitoringUseCases.getKundenInfo() }
            // The flag passed to the progress state is true only for a business customer.
            messages.value = ProgressState.ShowSaveProgress(kunde?.isGeschaeftskunde == true)
            if (!checkAddress(account)) {
                return@launchUniqueJob
            }
            // Worked case: a signed-in customer with saveToProfile false, entry BUCHUNG and a
            // billing address returns unsaved. The official address and profile entries are always
            // saved for a signed-in customer.
            if (kunde == null || !(saveToProfile || entryContext == AddressEntryContext.PROFIL || addressType == AddressType.OFFICIAL)) {
                // A guest or an address only for this booking goes back to the caller unsaved.
                messages.value = ProgressState.HideProgress.INSTANCE
                viewState.value = AddressValidationState.ReturnSelection(account)
                return@launchUniqueJob
            }
            // The create or update call runs on the background context; its result is handled back
            // on the job's context.
            onSaveResult(withContext(contextProvider.backgroundContext) { saveAddress(kunde, account.addressViewUiModel) }, account)
        }
    }

    /** The delete button: asks for confirmation first. */
    override fun clearErrors() {
        // Only the delivery address gets the delivery wording; billing and official addresses both
        // get the billing confirmation.
        trackerEvents.value = if (addressType == AddressType.DELIVERY) {
            PersonalDataError.ConfirmDeleteDeliveryAddress.INSTANCE
        } else {
            PersonalDataError.ConfirmDeleteBillingAddress.INSTANCE
        }
    }

    override fun deleteAddress() {
        val account = currentAccount ?: return
        // Marks the delete as the pending action for onBackPressed.
        pendingDelete = true
        launchUniqueJob("deleteAddress", saveExceptionHandler) {
            messages.value = ProgressState.ShowDeleteProgress.INSTANCE
            val kunde = withContext(contextProvider.backgroundContext) { monitoringUseCases.getKundenInfo() }
                ?: error("Kunde has to be logged in at this point")
            // first() throws NoSuchElementException if the customer has no profile.
            val params = KundenUseCases.DeleteAdressParams(
                AddressKeyMapper.INSTANCE.toAddressType(addressType),
                kunde.cyviNor.cyvinorId,
                kunde.cyviNor.kundendatensatzId,
                kunde.kundenProfile.first().kundenprofilId
            )
            // Its result goes through the same handling as a save, so a successful delete also
            // hands the account back through ReturnSelection.
            onSaveResult(withContext(contextProvider.backgroundContext) { LoadKundeCoroutine(this@AddressEditViewModelImpl, params)() }, account)
        }
    }

    /** Back from an error dialog or from the password confirmation: repeats the pending action. */
    override fun onBackPressed() {
        // For example, after a delete fails on the network, going back runs deleteAddress again;
        // after a failed save it runs refresh.
        if (pendingDelete) deleteAddress() else refresh()
    }

    private fun storedAddress(kunde: KundenInfo): Adresse? {
        // A customer without a profile has no stored address, so a save creates one.
        val profile = kunde.kundenProfile.firstOrNull() ?: return null
        return when (addressType) {
            AddressType.BILLING -> profile.rechnungsadresse
            AddressType.DELIVERY -> profile.lieferadresse
            // The main address of the customer record, with the account's name.
            AddressType.OFFICIAL -> kunde.getHauptadresse()?.let {
                Adresse(it.adresseId, it.kundendatensatzId, it.version, null, null, null, null, it.strasse, it.plz, it.ort,
                    it.region, it.land, it.adresszusatz, null, null, false)
            }
        }
    }

    private fun isComplete(account: ProfileAccountUiModel): Boolean {
        val address = account.addressViewUiModel
        // For example, a post-box address with a post box number, zip code, city and country code
        // is complete even when the street is blank.
        val streetOrPostfach = if (address.postfachSelected) address.postfach else address.street
        return streetOrPostfach.isNotBlank() && address.zipCode.isNotBlank() && address.city.isNotBlank() &&
            address.countryCode.isNotBlank()
    }

    /** False when the address check sends the user to the validation screen. */
    private suspend fun checkAddress(account: ProfileAccountUiModel): Boolean {
        val address = account.addressViewUiModel
        // Post-box addresses skip the remote check.
        if (address.postfachSelected) {
            return true
        }
        val result = withContext(contextProvider.backgroundContext) {
            monitoringUseCases.validateAddress(
                ValidateAddressParams(address.street.trim(), address.zipCode.trim(), address.city.trim(), address.countryCode)
            )
        }
        // A failed call, or a result that is not a ValidationResult, counts as passing, so the
        // save goes ahead.
        val validation = (result as? Success<*>)?.value as? ValidationResult ?: return true
        if (validation.status == ValidationResult.Status.VALID) {
            return true
        }
        // Hides the progress before leaving for the validation screen, because the save job ends
        // here.
        messages.value = ProgressState.HideProgress.INSTANCE
        viewState.value = AddressValidationState.NavigateToAddressValidation(
            validationContext(), addressType, validation, account, AddressValidationType.SAVE
        )
        return false
    }

    private fun validationContext() = when (entryContext) {
        AddressEntryContext.PROFIL -> AddressValidationContext.PROFILE_UPDATE
        // A cancellation entry maps to the same booking contexts as a booking.
        AddressEntryContext.BUCHUNG, AddressEntryContext.STORNO -> when (addressType) {
            AddressType.DELIVERY -> AddressValidationContext.BUCHUNG_LIEFERADRESSE
            AddressType.BILLING -> AddressValidationContext.BUCHUNG_RECHNUNGSADRESSE
            AddressType.OFFICIAL -> AddressValidationContext.BUCHUNG_MELDEADRESSE
        }
    }

    /**
     * Called inside withContext on the background context. It creates the address when none is
     * stored and otherwise updates it, sending along the stored id and version.
     */
    private fun saveAddress(kunde: KundenInfo, address: ProfileAddressUiModel): result.Result<*> {
        val cyviNor = kunde.cyviNor
        // The main address is written from street, extra, zip code, city and country code;
        // post-box and name fields are not sent.
        if (addressType == AddressType.OFFICIAL) {
            val main = kunde.getHauptadresse()
            return if (main != null) {
                monitoringUseCases.updateHauptadresse(
                    KundenUseCases.UpdateHauptadresseParams(
                        cyviNor.cyvinorId, cyviNor.kundendatensatzId, main.adresseId, address.street.trim(),
                        address.addressExtra.trim(), address.zipCode.trim(), address.city.trim(), address.countryCode, main.version
                    )
                )
            } else {
                monitoringUseCases.createHauptadresse(
                    KundenUseCases.CreateHauptadresseParams(
                        cyviNor.cyvinorId, cyviNor.kundendatensatzId, address.street.trim(), address.addressExtra.trim(),
                        address.zipCode.trim(), address.city.trim(), address.countryCode
                    )
                )
            }
        }
        // The name comes from the working copy, not from the address argument, so the name fields
        // are sent with every billing or delivery save.
        val name = currentAccount?.nameUiModel
        // Exactly one of post box and street is sent, depending on postfachSelected.
        val params = KundenUseCases.AddressParams(
            name?.let { AddressKeyMapper.INSTANCE.getFormOfAddressKey(masterDataCache, it) },
            name?.let { AddressKeyMapper.INSTANCE.getAcademicTitleKey(masterDataCache, it) },
            name?.firstName, name?.lastName,
            if (address.postfachSelected) address.postfach else null,
            if (address.postfachSelected) null else address.street.trim(),
            address.addressExtra.trim(), address.zipCode.trim(), address.city.trim(), address.countryCode,
            PersonalDataHelpersKt.getPreferredAddress(address)?.name
        )
        // first() throws NoSuchElementException for a customer without a profile.
        val profileId = kunde.kundenProfile.first().kundenprofilId
        val type = AddressKeyMapper.INSTANCE.toAddressType(addressType)
        val stored = storedAddress(kunde)
        return if (stored != null) {
            monitoringUseCases.updateAdresse(
                KundenUseCases.UpdateAdresseParams(type, cyviNor.cyvinorId, cyviNor.kundendatensatzId, profileId, stored.adresseId, stored.version, params)
            )
        } else {
            monitoringUseCases.createAdresse(
                KundenUseCases.CreateAdresseParams(type, cyviNor.cyvinorId, cyviNor.kundendatensatzId, profileId, params)
            )
        }
    }

    /** A registered address saved within a booking goes into the booking's customer data too, when that data exists. */
    private fun saveToBooking(address: ProfileAddressUiModel) {
        // Only the official address entered within a booking is copied; a cancellation entry is
        // not.
        if (entryContext != AddressEntryContext.BUCHUNG || addressType != AddressType.OFFICIAL) {
            return
        }
        // Without booking customer data nothing is copied.
        weldeRenRepository.kundenDaten?.let {
            // An empty or blank address extra is stored as null, and the post box is cleared.
            weldeRenRepository.kundenDaten = it.copy(
                strasse = address.street.trim(), plz = address.zipCode.trim(), stadt = address.city.trim(),
                land = address.countryCode, adresszusatz = address.addressExtra.trim().ifEmpty { null }, postfach = null
            )
        }
    }

    private fun onSaveResult(result: Any?, account: ProfileAccountUiModel) {
        // The progress is hidden first for every outcome, including errors.
        messages.value = ProgressState.HideProgress.INSTANCE
        when (result) {
            is Success<*> -> {
                // A successful save is copied into the booking data before the form closes.
                saveToBooking(account.addressViewUiModel)
                viewState.value = AddressValidationState.ReturnSelection(account)
            }
            is Failure -> when (result.error as? AddressError) {
                // An expired address token asks for the password; after that, onBackPressed
                // repeats the pending action.
                AddressError.AddressTokenExpired -> viewState.value = AddressValidationState.ConfirmPassword.INSTANCE
                AddressError.OptimisticLockFailed -> trackerEvents.value = PersonalDataError.OptimisticLockingError.INSTANCE
                AddressError.NoNetworkAvailable -> trackerEvents.value = PersonalDataError.NoNetworkError.INSTANCE
                AddressError.BackendNotAvailable ->
                    trackerEvents.value = PersonalDataError.BackendNotAvailableError(correlationIdManager.getShortCorrelationId())
                else -> trackerEvents.value = PersonalDataError.GenericError.INSTANCE
            }
            else -> trackerEvents.value = PersonalDataError.GenericError.INSTANCE
        }
    }
}
