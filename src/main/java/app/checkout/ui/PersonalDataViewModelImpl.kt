/*
 * Holds the editable personal data for a checkout or profile screen and saves it. onClose runs
 * SaveCheckoutCoroutine, which fills currentData and contentState. The input methods
 * (submitAddress, showMessage, showError, setBirthDate) then change that model in place and call
 * updateSaveEnabled, which posts the combined validity. openPersonalData either stores traveller
 * data in the booking session when booking for another person, or launches savePersonalData.
 * savePersonalData validates German addresses, updates name and birthday, saves the main address
 * and posts FlowDone. Failures become snackbar or UI flow events, and loadingState is reset on
 * every exit path, including through SavePersonalDataErrorHandler.
 */
package app.checkout.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.address.CountryListUiModel
import app.api.BookingSession
import app.api.MasterDataReader
import app.api.ViewStateHolder
import app.auth.SingleEventLiveData
import app.auth.SingleEventLiveData2
import app.customer.PersonalDataMapper
import app.customer.BirthdayRangeKt
import app.evvatec.KundenUseCases
import logging.AppLogger
import result.Failure
import result.Success
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.launchJob
import app.timer.Controllable
import app.timing.ContextProvider
import app.timing.withMinimumDuration
import app.customer.toKundenDaten
import addressselection.AddressKeyMapper
import addressselection.ProfileValidator
import db.vendo.android.vendigator.core.commons.personaldata.PersonalDataContext
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.addressvalidation.ValidateAddressParams
import db.vendo.android.vendigator.domain.model.addressvalidation.ValidationResult
import db.vendo.android.vendigator.domain.model.warenkorb.isReisender
import db.vendo.android.vendigator.domain.model.warenkorb.BuchungsParameterPosition
import db.vendo.android.vendigator.domain.model.warenkorb.ReisenderDaten
import db.vendo.android.vendigator.domain.model.warenkorb.KundenDaten
import db.vendo.android.vendigator.feature.personaldata.model.ProfileAddressUiModel
import db.vendo.android.vendigator.feature.personaldata.model.ProfileNameUiModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext
import personaldata.ui.BirthdayUiModel
import personaldata.ui.PersonalDataUiModel
import personaldata.ui.PersonalDataChecksKt
import personaldata.ui.ValidationError
import androidx.lifecycle.LiveData
import versioncheck.CorrelationIdManager
import java.time.LocalDate
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import timber.log.Timber

internal class PersonalDataViewModelImpl(
    internal val kundeUseCases: KundenUseCases,
    internal val weldeRenRepository: BookingSession,
    internal val uiMapper: PersonalDataMapper,
    private val analyticsWrapper: AnalyticsWrapper,
    private val contextProvider: ContextProvider,
    private val masterDataRepositoryCache: MasterDataReader,
    private val monitoringUseCases: CorrelationIdManager,
    internal val reisewunschRepository: ViewStateHolder
) : ViewModel(),
    PersonalDataViewModel, PresenterScope by contextProvider.createPresenterScope() {

    /**
     * Published copy of currentData. SaveCheckoutCoroutine and showAddressValidation post to it,
     * while in-place edits from the input methods are not reposted.
     */
    internal val contentState: MutableLiveData<PersonalDataUiModel> = MutableLiveData()

    private val addressValidationState = SingleEventLiveData<ValidationError>()

    private val countryValidationState = SingleEventLiveData<ValidationError>()
    /**
     * Receives the birthday field state from validateBirthday each time it runs with a non-null
     * model.
     */
    private val birthdayValidationState = SingleEventLiveData2<ValidationState>()

    /**
     * Carries the flow outcome: ConfirmPassword when a token expired, AddressSelection when
     * validation rejects or doubts the address, and FlowDone when saving or storing traveller data
     * finished.
     */
    private val uiEvents: MutableLiveData<AddressFlowState> = SingleEventLiveData2()
    /**
     * Posted only by updateSaveEnabled, as the AND of the name, birthday and address checks.
     */
    private val saveEnabled: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Set true at the start of savePersonalData and false on each of its return paths and in
     * SavePersonalDataErrorHandler; it is internal so that handler can reach it.
     */
    internal val loadingState: MutableLiveData<Boolean> = SingleEventLiveData()

    /**
     * User-facing error messages from handleUpdateFailure and the save error handler, exposed
     * through getNavigation.
     */
    private val snackbarEvents: SingleEventLiveData<PersonalDataError> = SingleEventLiveData()

    /**
     * Must be assigned before any method that reads it runs, normally by SaveCheckoutCoroutine
     * launched from onClose; reading it earlier throws UninitializedPropertyAccessException. The
     * input methods mutate its nested models in place.
     */
    lateinit var currentData: PersonalDataUiModel

    /**
     * Each validator is handed its own event stream: the name checks get addressValidationState
     * and the address checks get countryValidationState.
     */
    private val nameValidator = ProfileValidator(contextProvider, addressValidationState)
    private val addressValidator = ProfileValidator(contextProvider, countryValidationState)

    /**
     * Passed as the context of savePersonalData's job, so uncaught exceptions there reach
     * SavePersonalDataErrorHandler.
     */
    private val exceptionHandler: CoroutineExceptionHandler =
        SavePersonalDataErrorHandler(CoroutineExceptionHandler.Key, this)

    /**
     * Fetches the customer info on the background context and converts it. Throws
     * IllegalStateException when no info or no converted data comes back, and callers such as
     * SaveCheckoutCoroutine and saveCustomerData let that propagate.
     */
    internal suspend fun loadCustomerData(): KundenDaten {
        val kundenDaten = withContext(contextProvider.backgroundContext) {
            kundeUseCases
                .getKundenInfo()
                ?.toKundenDaten()
        }

        return kundenDaten ?: error("Kunde must not be null at this point")
    }

    /**
     * Reads the customer data already held by the booking session, with no backend fetch, and
     * throws IllegalStateException if none is stored; SaveCheckoutCoroutine uses it for the
     * book-for-another-person contexts.
     */
    internal fun requireCustomerData(): KundenDaten {
        val kundenDaten = weldeRenRepository.getKundenDaten()

        return kundenDaten
            ?: error("Kunde must have some base customer data at this point")
    }

    /**
     * Each observer returns the backing field written on its line, and the field does not follow
     * the method name. For example, observeEvents delivers loadingState and observeLoading
     * delivers addressValidationState.
     */
    override fun observeAddressInput(): LiveData<PersonalDataUiModel> = contentState
    override fun observeLoading(): LiveData<ValidationError> = addressValidationState
    override fun observeErrors(): LiveData<ValidationError> = countryValidationState
    override fun observeAddressSuggestions(): LiveData<ValidationState> = birthdayValidationState
    override fun observeValidationResult(): LiveData<AddressFlowState> = uiEvents
    override fun observeSaveResult(): LiveData<Boolean> = saveEnabled
    override fun observeEvents(): LiveData<Boolean> = loadingState
    override fun getNavigation(): SingleEventLiveData<PersonalDataError> = snackbarEvents

    /**
     * Logs the reason and turns it into exactly one user event. A lock conflict, missing network,
     * backend outage or any other error becomes a snackbar, while an expired address token asks
     * the user to confirm the password instead.
     */
    private fun handleUpdateFailure(r: KundenUseCases.AddressError) {
        AppLogger.e("Update Kundendatensatz failed with reason: $r")
        when (r) {
            is KundenUseCases.AddressError.OptimisticLockFailed -> {
                snackbarEvents.postValue(PersonalDataError.OptimisticLockingError.INSTANCE)
            }

            is KundenUseCases.AddressError.AddressTokenExpired -> {
                uiEvents.postValue(AddressFlowState.ConfirmPassword.INSTANCE)
            }

            is KundenUseCases.AddressError.NoNetworkAvailable -> {
                snackbarEvents.postValue(PersonalDataError.NoInternetConnection.INSTANCE)
            }

            is KundenUseCases.AddressError.BackendNotAvailable -> {
                // Attaches the current short correlation id from monitoringUseCases to the shown
                // error.
                snackbarEvents.postValue(PersonalDataError.BackendNoAvailable(monitoringUseCases.getShortCorrelationId()))
            }

            else -> {
                snackbarEvents.postValue(PersonalDataError.GenericError.INSTANCE)
            }
        }
    }

    /**
     * Returns whether saving may go on after a failed address validation call. Only an expired
     * token stops it, by posting ConfirmPassword; a Timeout, for example, returns true and the
     * address is saved unvalidated.
     */
    private fun handleServiceError(e: ServiceError<*>): Boolean {
        when (e) {
            is ServiceError.TokenExpired -> {
                uiEvents.postValue(AddressFlowState.ConfirmPassword.INSTANCE)
                return false
            }

            else -> {
                // Other service errors do not block saving
                return true
            }
        }
    }

    /**
     * INVALID and SUSPECT both stop the save and hand the result plus the entered model to the
     * address selection flow; only VALID lets savePersonalData go on.
     */
    private fun handleAddressValidation(
        model: ProfileAddressUiModel,
        result: ValidationResult
    ): Boolean {
        when (result.status) {
            ValidationResult.Status.INVALID -> {
                uiEvents.postValue(AddressFlowState.AddressSelection(result, model))
                return false
            }

            ValidationResult.Status.SUSPECT -> {
                uiEvents.postValue(AddressFlowState.AddressSelection(result, model))
                return false
            }

            ValidationResult.Status.VALID -> {
            }
        }

        return true
    }

    /**
     * A missing or incomplete address passes without checks, so this check does not block save
     * then. Otherwise every field check must pass. When postfach is both allowed and selected, a
     * non-empty postfach replaces the street check, so postfach "" with postfach selected is
     * invalid whatever the street holds.
     */
    private fun isAddressValid(model: ProfileAddressUiModel?, validator: ProfileValidator): Boolean {
        if (model != null && !PersonalDataChecksKt.isAddressIncomplete(model)) {
            val hasStreetNumber = validator.validateAddress(model)
            val hasAddressExtra = validator.validateEmail(model.addressExtra)
            val hasCityLetters = validator.validateNameCharacters(model.city)

            val isPostfachAddressVisible = model.postfachAllowed && model.postfachSelected
            val hasStreetAddress = if (isPostfachAddressVisible) {
                model.postfach.isNotEmpty()
            } else {
                validator.validateNameFormat(model.street)
            }

            return hasStreetNumber && hasAddressExtra && hasStreetAddress && hasCityLetters
        }

        return true
    }

    /**
     * Works like isAddressValid: a missing or incomplete name passes, and a complete one must pass
     * the first name, last name and hasMoreNameEntries checks.
     */
    private fun isNameValid(model: ProfileNameUiModel?, validator: ProfileValidator): Boolean {
        if (model != null && !PersonalDataChecksKt.isNameIncomplete(model)) {
            val hasFirstName = validator.validateFirstName(model.firstName)
            val hasLastName = validator.validateLastName(model.lastName)
            val hasExtraName = validator.hasMoreNameEntries(model)
            return hasFirstName && hasLastName && hasExtraName
        }
        return true
    }

    /**
     * The two book-for-another-person contexts move save, the secondary action and screen tracking
     * onto the traveller path.
     */
    private fun isAnotherPersonContext(context: PersonalDataContext?): Boolean {
        return (context == PersonalDataContext.BOOK_FOR_ANOTHER_PERSON ||
            context == PersonalDataContext.BOOK_FOR_ANOTHER_PERSON_BUCHUNGSPARAMETER)
    }

    // region Address Validation
    private suspend fun validateAddress(
        model: ProfileAddressUiModel
    ): Boolean {
        try {
            val result = withContext(contextProvider.backgroundContext) {
                // Street, zip code and city are trimmed before sending; the country code is sent
                // as is.
                kundeUseCases.validateAddress(
                    ValidateAddressParams(
                        model
                            .street
                            .trim(),
                        model
                            .zipCode
                            .trim(),
                        model
                            .city
                            .trim(),
                        model.countryCode
                    )
                )
            }

            // Success is judged by handleAddressValidation and Failure by handleServiceError; any
            // other result lets saving continue.
            return when (result) {
                is Success<*> -> handleAddressValidation(model, result.value as ValidationResult)
                is Failure -> handleServiceError(result.error as ServiceError<*>)
                else -> true
            }
        } catch (t: Throwable) {
            // A thrown error is logged and treated as passing, so saving goes on without
            // validation.
            AppLogger.e(t, "Validating address failed")
            return true
        }
    }

    /**
     * Rewrites the first input value of every traveller position from the customer data now in the
     * booking session; for example, vorname Anna and nachname Berg give "Anna Berg". With no
     * stored customer data, the first value is dropped and not replaced. Each traveller position
     * needs at least one input value, because removeAt(0) throws on an empty list.
     */
    private fun updateReisenderInputValues() {
        for (item in weldeRenRepository.getReiseAngebote() as List<BuchungsParameterPosition>) {
            if (item.parameter.isReisender()) {
                val inputValues = item.inputValues.toMutableList()
                inputValues.removeAt(0)
                val currentReisender = weldeRenRepository.getKundenDaten()
                if (currentReisender != null) {
                    inputValues.add(
                        0,
                        currentReisender.vorname + " " + currentReisender.nachname
                    )
                }
                item.inputValues = inputValues
            }
        }
    }

    /**
     * Runs only for RENREVEL_BUCHUNG, after the backend saves. It reloads the customer, overlays
     * the current name, birthday and main address via applyProfileToKunde, and stores the result
     * in the booking session.
     */
    private suspend fun saveCustomerData() {
        val customerData = loadCustomerData()

        val updatedCustomerData = uiMapper.applyProfileToKunde(
            customerData,
            currentData.name,
            currentData.birthday,
            currentData.hauptadresse
        )

        weldeRenRepository.setKundenDaten(updatedCustomerData)
    }

    /**
     * Returns true when nothing needs sending or the update succeeded. Returns false when customer
     * info is missing or the update failed; in the failure case handleUpdateFailure has already
     * posted the user event.
     */
    private suspend fun updateCustomerRecord(): Boolean {
        // The != true checks also treat a null name or birthday model as not being edited.
        if (currentData.name?.isInEditMode != true &&
            currentData.birthday?.isInEditMode != true
        ) {
            return true // Early exit if neither name nor birthday is being edited
        }

        val result = withContext(contextProvider.backgroundContext) {
            // Without customer info the block yields null, which the when below maps to false
            // without any user event.
            val kundenInfo = kundeUseCases.getKundenInfo() ?: return@withContext null

            // Version and ids come from the record just loaded; first and last name are trimmed,
            // and form of address and academic title are turned into master data keys.
            val params = KundenUseCases.UpdateCyviNorDaten(
                kundenInfo.cyviNor.kundendatensatzVersion,
                kundenInfo.cyviNor.cyvinorId,
                kundenInfo.cyviNor.kundendatensatzId,
                currentData.name?.let {
                    AddressKeyMapper.INSTANCE.getFormOfAddressKey(
                        masterDataRepositoryCache,
                        it
                    )
                },
                currentData.name?.let {
                    AddressKeyMapper.INSTANCE.getAcademicTitleKey(
                        masterDataRepositoryCache,
                        it
                    )
                },
                currentData.name?.firstName?.trim(),
                currentData.name?.lastName?.trim(),
                currentData.birthday?.birthday
            )

            // The update runs as CheckoutStepCoroutine through withMinimumDuration with
            // Controllable.DEFAULT_INTERVAL.intervalMillis, and its Result becomes this block's
            // value.
            withMinimumDuration(
                Controllable.DEFAULT_INTERVAL.intervalMillis,
                CheckoutStepCoroutine(this@PersonalDataViewModelImpl, params)
            )
        }

        return when (result) {
            is Success<*> -> true
            is Failure -> {
                // The error is cast to AddressError; a Failure carrying any other type throws
                // ClassCastException here.
                handleUpdateFailure(result.error as KundenUseCases.AddressError)
                false
            }

            else -> false
        }
    }

    /**
     * Saves the main address only when it exists and is in edit mode, sending trimmed text fields.
     * Results map as in updateCustomerRecord, with failures reported through handleUpdateFailure.
     */
    private suspend fun checkCustomerAddress(): Boolean {
        val address = currentData.hauptadresse
        if (address == null || !address.isInEditMode) {
            return true
        } // Early exit if the address is not being edited

        val result = withContext(contextProvider.backgroundContext) {
            kundeUseCases.saveHauptadresse(
                KundenUseCases.SaveHauptadresseParams(
                    address
                        .street
                        .trim(),
                    address
                        .addressExtra
                        .trim(),
                    address
                        .zipCode
                        .trim(),
                    address
                        .city
                        .trim(),
                    address.countryCode
                )
            )
        }

        return when (result) {
            is Success<*> -> true
            is Failure -> {
                handleUpdateFailure(result.error as KundenUseCases.AddressError)
                false
            }

            else -> false
        }
    }

    // endregion

    // region UI Coordination
    private fun savePersonalData(callContext: PersonalDataContext?, shouldValidateAddress: Boolean) {
        // Steps run in order, and each gate stops the rest: optional German address validation,
        // the name and birthday update, the main address save, then for RENREVEL_BUCHUNG the copy
        // into the booking session, and FlowDone. So a rejected address sends nothing, and a
        // failed name update leaves the address unsaved.
        launchJob(
            jobName = "savePersonalData",
            context = exceptionHandler
        ) {
            loadingState.postValue(true)

            if (shouldValidateAddress) {
                val shouldContinueOnAddressData = validateAddressIfGermany(currentData.hauptadresse)
                if (!shouldContinueOnAddressData) {
                    // Every early return resets loadingState itself, because the final
                    // postValue(false) is skipped.
                    loadingState.postValue(false)
                    return@launchJob
                }
            }

            val shouldContinueOnCustomerData = updateCustomerRecord()
            if (!shouldContinueOnCustomerData) {
                loadingState.postValue(false)
                return@launchJob
            }

            val shouldContinueOnAddressValidation = checkCustomerAddress()

            // When the address save fails, FlowDone is not posted, but loading still ends below.
            if (shouldContinueOnAddressValidation) {
                // For PersonalDataContext.RENREVEL_BUCHUNG the customer data is also stored in the booking flow repository
                if (callContext == PersonalDataContext.RENREVEL_BUCHUNG) {
                    saveCustomerData()
                }
                uiEvents.postValue(AddressFlowState.FlowDone.INSTANCE)
            }

            loadingState.postValue(false)
        }
    }
    // endregion

    private fun saveTravellerData() {
        // Booking for another person only stores data locally. A name model is required
        // (checkNotNull throws otherwise), the traveller data goes to the booking session, and no
        // backend call is made.
        val name = checkNotNull(currentData.name) {
            "NameUiModel should never be null at this point"
        }

        val reisenderDaten = ReisenderDaten(
            AddressKeyMapper.INSTANCE.getFormOfAddressKey(masterDataRepositoryCache, name),
            name.firstName.trim(),
            name.lastName.trim(),
            AddressKeyMapper.INSTANCE.getAcademicTitleKey(masterDataRepositoryCache, name),
            currentData.birthday?.birthday
        )

        weldeRenRepository.setReisenderDaten(reisenderDaten)

        // Each traveller position gets its first input value replaced by the trimmed full name, so
        // " Anna " and "Berg" give "Anna Berg". A position with no input values makes removeAt(0)
        // throw.
        for (item in weldeRenRepository.getReiseAngebote() as List<BuchungsParameterPosition>) {
            if (item.parameter.isReisender()) {
                val inputValues = item.inputValues.toMutableList()
                inputValues.removeAt(0)
                inputValues.add(0, name.firstName.trim() + " " + name.lastName.trim())
                item.inputValues = inputValues
            }
        }

        uiEvents.postValue(AddressFlowState.FlowDone.INSTANCE)
    }

    // Only addresses in Germany that are being edited are validated
    private suspend fun validateAddressIfGermany(model: ProfileAddressUiModel?): Boolean {
        // Any other country, a missing model, or a model not in edit mode returns true without
        // calling the validation service.
        if (model != null && model.isInEditMode && model.countryCode == "DEU") {
            return validateAddress(model)
        }
        return true
    }

    /**
     * Primary save action: another-person contexts store traveller data synchronously, and all
     * other contexts start the backend save with address validation enabled.
     */
    override fun openPersonalData(callContext: PersonalDataContext) {
        if (isAnotherPersonContext(callContext)) {
            saveTravellerData()
        } else {
            savePersonalData(callContext, true)
        }
    }

    override fun showDetails(callContext: PersonalDataContext) {
        // Maps the context to an analytics screen; a context with no mapping that is also not for
        // another person tracks nothing.
        val screen = when (callContext) {
            PersonalDataContext.PELTELIN -> Screen.PELTELIN_PERSOENLICHEDATEN
            PersonalDataContext.RENREVEL_BUCHUNG -> Screen.RENREVEL_PERSOENLICHEDATEN_BUCHUNG
            PersonalDataContext.RENREVEL_PROFIL -> Screen.RENREVEL_PERSOENLICHEDATEN_PROFIL
            else -> {
                if (isAnotherPersonContext(callContext)) {
                    Screen.BUCHUNG_REISENDER_DATEN
                } else {
                    null
                }
            }
        }
        screen?.let {
            analyticsWrapper.trackScreen(it)
        }
    }

    override fun showAddressValidation(
        callContext: PersonalDataContext,
        addressUiModel: ProfileAddressUiModel
    ) {
        // Replaces currentData with a copy built from it and the address model the user confirmed
        // in the selection flow, then republishes it.
        currentData = PersonalDataUiModel.`copyWithDefaults$default`(currentData, null, null, 0, null, null, null, addressUiModel, null, false, 0x1bf, null)
        contentState.postValue(currentData)
        // Validation is skipped here because the address was just confirmed; running it again
        // could post another AddressSelection for the same address.
        savePersonalData(callContext, false)
    }

    /**
     * All three checks are evaluated before they are combined, so validateBirthday still runs and
     * posts its field state even when the name or address is already invalid.
     */
    internal fun updateSaveEnabled() {
        val nameValid = isNameValid(currentData.name, nameValidator)
        val birthdayValid = validateBirthday(currentData.birthday)
        val addressValid = isAddressValid(currentData.hauptadresse, addressValidator)

        saveEnabled.postValue(addressValid && nameValid && birthdayValid)
    }

    /**
     * Secondary action. In another-person contexts it clears stored traveller data, resets
     * traveller input values to the customer's own name and finishes the flow; in other contexts
     * it only logs a warning.
     */
    override fun loadProfile(callContext: PersonalDataContext) {
        if (isAnotherPersonContext(callContext)) {
            weldeRenRepository.setReisenderDaten(null)
            updateReisenderInputValues()
            uiEvents.postValue(AddressFlowState.FlowDone.INSTANCE)
        } else {
            AppLogger.w("Unexpected secondary action call in context $callContext")
        }
    }

    /**
     * Writes the address fields into the current model in place. With no main address nothing is
     * written, but save enablement is still recomputed; contentState is not reposted.
     */
    override fun submitAddress(addressInput: AddressInput) {
        with(currentData.hauptadresse) {
            this?.postfach = addressInput.postfach
            this?.street = addressInput.street
            this?.addressExtra = addressInput.addressExtra
            this?.zipCode = addressInput.zipCode
            this?.city = addressInput.city
            this?.postfachSelected = addressInput.postfachSelected
        }
        updateSaveEnabled()
    }

    /**
     * Stores the selected indices and names into the current name model in place, does nothing to
     * it when there is none, and recomputes save enablement.
     */
    override fun showMessage(
        selectedFormOfAddressIndex: Int,
        selectedAcademicTitleIndex: Int,
        firstName: String,
        lastName: String
    ) {
        with(currentData.name) {
            this?.selectedFormOfAddressIndex = selectedFormOfAddressIndex
            this?.selectedAcademicTitleIndex = selectedAcademicTitleIndex
            this?.firstName = firstName
            this?.lastName = lastName
        }
        updateSaveEnabled()
    }

    /**
     * Takes the chosen country's name and code into the main address; the code later decides
     * whether validateAddressIfGermany calls the service.
     */
    override fun showError(countryListUiModel: CountryListUiModel) {
        currentData.hauptadresse?.country = countryListUiModel.name
        currentData.hauptadresse?.countryCode = countryListUiModel.code
        updateSaveEnabled()
    }

    /**
     * A null model passes without posting anything. Otherwise the return value is the range check
     * alone, while the posted state is also Valid when no date is chosen yet. So an empty field
     * shows no error but still keeps save disabled if isWithinRangeOf rejects it.
     */
    fun validateBirthday(input: BirthdayUiModel?): Boolean {
        if (input == null) {
            return true
        }

        val isValid = BirthdayRangeKt.isWithinRangeOf(input)

        val state = if (isValid || input.birthday == null) {
            ValidationState.Valid
        } else {
            ValidationState.Invalid(input.validationErrorText)
        }
        birthdayValidationState.postValue(state)
        return isValid
    }

    /**
     * Stores the picked date in place. Without a birthday model the date is dropped, but save
     * enablement is still recomputed.
     */
    override fun setBirthDate(selectedBirthday: LocalDate) {
        currentData.birthday?.birthday = selectedBirthday
        updateSaveEnabled()
    }

    /**
     * Loads and publishes the initial screen content; this is what assigns currentData, so the
     * other methods rely on it having completed.
     */
    override fun onClose(callContext: PersonalDataContext) {
        launchJob(jobName = "initContent", block = { SaveCheckoutCoroutine(callContext, this@PersonalDataViewModelImpl)(this) })
    }
}

/**
 * Coroutine exception handler for savePersonalData: it logs the failure, ends the loading state
 * and posts a generic error. The view model must be a PersonalDataViewModelImpl, since the cast
 * used to reach loadingState throws otherwise.
 */
class SavePersonalDataErrorHandler(
  key: CoroutineExceptionHandler.Key,
  private val viewModel: PersonalDataViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
  override fun handleException(
    context: CoroutineContext,
    exception: Throwable
  ) {
    Timber.Forest.e(exception, "saving personal data failed")
    (viewModel as PersonalDataViewModelImpl).loadingState.postValue(false)
    viewModel.navigation.postValue(PersonalDataError.GenericError.INSTANCE)
  }
}
