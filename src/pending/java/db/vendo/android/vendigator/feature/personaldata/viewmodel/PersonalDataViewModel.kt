/*
 * Holds the name, birthday and address being edited on a personal data screen. It re-validates
 * them after every edit to switch the submit button on or off. The primary action has two paths.
 * For the two booking-for-another-person contexts it only stores traveller data locally. For every
 * other context it runs a save pipeline: optional remote address validation, then a name and
 * birthday update, then an address update, then for one context a local merge of customer data.
 * All edit and submit methods read or mutate the lateinit currentData, so it must be assigned
 * before any of them run. Results reach the UI only through the LiveData fields.
 */
package db.vendo.android.vendigator.feature.personaldata.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.timing.ContextProvider
import cd.withTimeout
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.addressvalidation.ValidateAddressParams
import db.vendo.android.vendigator.domain.model.addressvalidation.ValidationResult
import db.vendo.android.vendigator.domain.model.warenkorb.KundenDaten
import db.vendo.android.vendigator.domain.model.warenkorb.ReisenderDaten
import db.vendo.android.vendigator.domain.model.warenkorb.isReisender
import db.vendo.android.vendigator.feature.personaldata.model.ProfileAddressUiModel
import db.vendo.android.vendigator.feature.personaldata.model.ProfileNameUiModel
import fc.CoroutineScopeOwner
import fc.createScopeOwner
import fc.launch
import `in`.BirthdayUiModel
import `in`.CurrentPersonalData
import `in`.isAddressEmpty
import `in`.isNameEmpty
import gl.KundeUseCases
import gl.KundeUseCases.AddressUpdate
import gl.KundeUseCases.PersonalDataUpdate
import gl.KundeUseCases.UpdateError
import fl.MonitoringUseCases
import gn.PersonalDataUiMapper
import gn.isValid
import jn.CountryListUiModel
import timber.log.Timber
import ld.AnalyticsScreen
import ld.AnalyticsWrapper
import nh.DialogEvents
import nh.NavigationEventLiveData
import nn.AddressInput
import nn.PersonalDataInputs
import on.ProfileFieldMapper
import on.ProfileValidator
import qc.toKundenDaten
import sc.RemoteConfig
import ul.WeldeRenRepository
import ul.MasterDataCache
import ul.ReisewunschRepository
import result.Failure as ErrorResult
import result.Success as ResultSuccess
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext
import java.time.LocalDate
import kotlin.coroutines.CoroutineContext

class PersonalDataViewModel(
  internal val kundeUseCases: KundeUseCases,
  internal val weldeRenRepository: WeldeRenRepository,
  internal val uiMapper: PersonalDataUiMapper,
  private val analyticsWrapper: AnalyticsWrapper,
  private val contextProvider: ContextProvider,
  internal val masterDataRepositoryCache: MasterDataCache,
  private val monitoringUseCases: MonitoringUseCases,
  internal val reisewunschRepository: ReisewunschRepository,
) : ViewModel(), PersonalDataInputs, CoroutineScopeOwner {

  override val currentDataLiveData: MutableLiveData<CurrentPersonalData> = MutableLiveData()
  /**
   * The update methods mutate the nested name, address and birthday models in place with apply and
   * do not republish currentDataLiveData. Only updateAddressAndSave assigns a new copy and
   * publishes it.
   */
  lateinit var currentData: CurrentPersonalData

  override val birthdayNavigation: NavigationEventLiveData<FieldValidationState> = NavigationEventLiveData()
  override val addressNavigation: NavigationEventLiveData<FieldValidationState> = NavigationEventLiveData()
  override val nameNavigation: NavigationEventLiveData<FieldValidationState> = NavigationEventLiveData()

  override val uiState: MutableLiveData<JalledorUiState> = NavigationEventLiveData()
  override val submitEnabled: MutableLiveData<Boolean> = MutableLiveData()
  override val progressVisible: MutableLiveData<Boolean> = DialogEvents()
  override val dialogEvents: DialogEvents<PersonalDataDialogEvent> = DialogEvents()

  /**
   * Every launch call in this class runs in this owner's context, and jobs() exposes the jobs it
   * tracks.
   */
  private val scopeOwner: CoroutineScopeOwner = createScopeOwner(contextProvider)
  override val coroutineContext: CoroutineContext
    get() = scopeOwner.coroutineContext

  /**
   * Each validator is bound to its own navigation LiveData, so name field errors and address field
   * errors go to separate observers.
   */
  private val nameValidator = ProfileValidator(contextProvider, nameNavigation)
  private val addressValidator = ProfileValidator(contextProvider, addressNavigation)

  /**
   * Only the savePersonalData coroutine is launched with this handler; the initContent launch is
   * not.
   */
  private val errorHandler: CoroutineExceptionHandler =
    PersonalDataViewModelSaveExceptionHandler(CoroutineExceptionHandler.Key, this)

  override fun jobs() = scopeOwner.jobs()

  override fun trackScreen(callContext: PersonalDataContext) {
    // The three explicit contexts are matched before the traveller check, and any other context
    // tracks no screen at all.
    val screen = when {
      callContext == PersonalDataContext.PELTELIN -> AnalyticsScreen.PELTELIN_PERSOENLICHEDATEN
      callContext == PersonalDataContext.RENREVEL_BUCHUNG -> AnalyticsScreen.RENREVEL_PERSOENLICHEDATEN_BUCHUNG
      callContext == PersonalDataContext.RENREVEL_PROFIL -> AnalyticsScreen.RENREVEL_PERSOENLICHEDATEN_PROFIL
      callContext.isReisenderContext() -> AnalyticsScreen.BUCHUNG_REISENDER_DATEN
      else -> null
    }

    screen?.let { analyticsWrapper.trackScreen(it) }
  }

  override fun initContent(callContext: PersonalDataContext) {
    launch("initContent", block = PersonalDataViewModelSaveJob(callContext, this))
  }

  /**
   * Traveller contexts only store data locally with no remote call. All other contexts run the
   * save pipeline with address validation turned on.
   */
  override fun onPrimaryAction(callContext: PersonalDataContext) = when {
    callContext.isReisenderContext() -> submitReisender()
    else -> savePersonalData(callContext, true)
  }

  override fun onSecondaryAction(callContext: PersonalDataContext) {
    when {

      // Clears the stored traveller, puts the customer's own name back into the traveller
      // positions, then emits Loading.
      callContext.isReisenderContext() -> {
        weldeRenRepository.saveReisender(null)
        resetReisenderNames()
        uiState.value = JalledorUiState.Loading
      }

      else -> {
        Timber.d("Unexpected secondary action call in context $callContext")
      }
    }
  }

  /**
   * Fetches customer info on the IO context and maps it with toKundenDaten. A null result throws
   * IllegalStateException through error().
   */
  internal suspend fun loadKundenDaten(): KundenDaten {
    val kundeInfo = withContext(contextProvider.ioContext()) {
      kundeUseCases.kundenInfo()?.let(::toKundenDaten)
    }
    return kundeInfo ?: error("Kunde must not be null at this point")
  }

  /**
   * Reads only the locally stored customer data and throws IllegalStateException when none is
   * stored.
   */
  internal fun requireKundenDaten() = weldeRenRepository.kundenDaten()
    ?: error("Kunde must have some base customer data at this point")

  /**
   * Each UpdateError maps to a dialog event, except NetworkFailure, which sets GenericError. The
   * ErrorWithMessage dialog text comes from monitoringUseCases.errorMessage(), not from the error
   * object.
   */
  private fun handleUpdateError(reason: UpdateError) {
    Timber.i("Update Kundendatensatz failed with reason: $reason")

    when (reason) {
      is UpdateError.Conflict -> dialogEvents.value = PersonalDataDialogEvent.Conflict
      is UpdateError.NetworkFailure -> uiState.value = JalledorUiState.GenericError
      is UpdateError.Rejected -> dialogEvents.value = PersonalDataDialogEvent.Rejected
      is UpdateError.ErrorWithMessage -> dialogEvents.value = PersonalDataDialogEvent.Error(monitoringUseCases.errorMessage())
      else -> dialogEvents.value = PersonalDataDialogEvent.Unknown
    }
  }

  /**
   * Returns false only for TokenExpired, after setting GenericError. Every other service error
   * lets the save continue.
   */
  private fun handleServiceError(reason: ServiceError): Boolean {
    var proceedWithSubmit = true
    when (reason) {
      is ServiceError.TokenExpired -> {
        uiState.value = JalledorUiState.GenericError
        proceedWithSubmit = false
      }

      else -> {

      }
    }
    return proceedWithSubmit
  }

  /**
   * INVALID and SUSPECT both stop the save and pass the result and address into NetworkError for
   * the UI to show. VALID continues.
   */
  private fun handleValidationResult(address: ProfileAddressUiModel, result: ValidationResult): Boolean {
    var proceedWithSubmit = true
    when (result.status) {
      ValidationResult.Status.INVALID,
      ValidationResult.Status.SUSPECT -> {
        uiState.value = JalledorUiState.NetworkError(result, address)
        proceedWithSubmit = false
      }

      ValidationResult.Status.VALID -> {
        // Valid address, no need to do anything
      }
    }
    return proceedWithSubmit
  }

  /**
   * Called after every update method. Example: a valid name, a null birthday and an empty address
   * give true && true && true, so submit is enabled.
   */
  internal fun updateSubmitEnabled() {
    val nameValid = isNameFormValid(currentData.name, nameValidator)
    val birthdayValid = validateBirthday(currentData.birthday)
    val addressValid = isAddressFormValid(currentData.address, addressValidator)

    val enabled = addressValid && nameValid && birthdayValid

    submitEnabled.value = enabled
  }

  private fun PersonalDataContext.isReisenderContext(): Boolean {
    return (this == PersonalDataContext.BOOK_FOR_ANOTHER_PERSON) ||
      (this == PersonalDataContext.BOOK_FOR_ANOTHER_PERSON_BUCHUNGSPARAMETER)
  }

  // Every check runs so that each field can report its own error; missing or empty forms count as valid
  private fun isAddressFormValid(
    model: ProfileAddressUiModel?,
    validationDelegate: ProfileValidator,
  ): Boolean {
    if (model == null || isAddressEmpty(model)) return true

    val addressValid = validationDelegate.isAddressValid(model)
    val postalCodeValid = validationDelegate.isPostalCodeValid(model.postalCode)
    val cityValid = validationDelegate.isCityValid(model.city)
    // When the address is a Postfach and has one, only the postfach text must be non-empty;
    // otherwise the street validator decides. For example, isPostfach true with hasPostfach false
    // still uses the street validator.
    val streetValid =
      if (model.isPostfach && model.hasPostfach) model.postfach.isNotEmpty() else validationDelegate.isStreetValid(model.street)

    return addressValid && postalCodeValid && streetValid && cityValid
  }

  private fun isNameFormValid(
    model: ProfileNameUiModel?,
    validationDelegate: ProfileValidator,
  ): Boolean {
    if (model == null || isNameEmpty(model)) return true

    val firstNameValid = validationDelegate.isFirstNameValid(model.firstName)
    val lastNameValid = validationDelegate.isLastNameValid(model.lastName)
    val nameValid = validationDelegate.isNameValid(model)

    return firstNameValid && lastNameValid && nameValid
  }

  /**
   * Steps run in sequence and any failing step hides progress and returns early. Validation
   * therefore runs before anything is sent, and the name update comes before the address update.
   */
  private fun savePersonalData(callContext: PersonalDataContext, withAddressValidation: Boolean) {
    launch("savePersonalData", errorHandler) {
      progressVisible.value = true

      // withAddressValidation is false when called from updateAddressAndSave, so that path skips
      // validateAddressIfRequired.
      if (withAddressValidation && !validateAddressIfRequired(currentData.address)) {
        progressVisible.value = false
        return@launch
      }

      if (!submitNameIfRequired()) {
        progressVisible.value = false
        return@launch
      }

      if (!submitAddressIfRequired()) {
        progressVisible.value = false
        return@launch
      }

      // Only RENREVEL_BUCHUNG also stores the merged customer data locally before Loading is
      // emitted.
      if (callContext == PersonalDataContext.RENREVEL_BUCHUNG) {
        persistKundenDaten()
      }

      uiState.value = JalledorUiState.Loading
      progressVisible.value = false
    }
  }

  /**
   * Fetches customer info from the use case again instead of reusing repository data. It then
   * merges in the current name, birthday and address and stores the result. It throws if the
   * fetched customer is null.
   */
  internal suspend fun persistKundenDaten() {
    val kundenDaten = loadKundenDaten()
    val updatedData = uiMapper.merge(
      kundenDaten,
      currentData.name,
      currentData.birthday,
      currentData.address
    )

    weldeRenRepository.saveKundenDaten(updatedData)
  }

  private fun submitReisender() {
    // currentData.name must be set here; the birthday may be null and is passed through as-is.
    val name = currentData.name ?: error("NameUiModel should never be null at this point")
    val data = ReisenderDaten(
      formOfAddressKey = ProfileFieldMapper.formOfAddressKey(masterDataRepositoryCache, name),
      firstName = name.firstName.trim(),
      lastName = name.lastName.trim(),
      title = ProfileFieldMapper.title(masterDataRepositoryCache, name),
      birthday = currentData.birthday?.date,
    )

    weldeRenRepository.saveReisender(data)

    // Replaces the first input value of each traveller position with the trimmed "first last"
    // name. Each such position needs at least one input value, since removeAt(0) throws on an
    // empty list.
    weldeRenRepository.positions().filter { it.parameter.isReisender() }.forEach { position ->
      val values = position.inputValues.toMutableList()
      values.removeAt(0)
      values.add(0, "${name.firstName.trim()} ${name.lastName.trim()}")
      position.inputValues = values
    }

    uiState.value = JalledorUiState.Loading
  }

  override fun updateName(
    anredeId: Int,
    titelId: Int,
    firstName: String,
    lastName: String,
  ) {
    // If the name model is null nothing is changed, but submit state is still recomputed.
    currentData.name?.apply {
      formOfAddressId = anredeId
      titleId = titelId
      this.firstName = firstName
      this.lastName = lastName
    }
    updateSubmitEnabled()
  }

  override fun updateCountry(countryListUiModel: CountryListUiModel) {
    currentData.address?.apply {
      countryName = countryListUiModel.name
      countryCode = countryListUiModel.code
    }
    updateSubmitEnabled()
  }

  override fun updateAddressAndSave(
    callContext: PersonalDataContext,
    addressUiModel: ProfileAddressUiModel,
  ) {
    // The copy replaces only the address. Publishing it before saving lets observers see the new
    // address while the save runs.
    currentData = currentData.copy(address = addressUiModel)
    currentDataLiveData.value = currentData
    savePersonalData(callContext, false)
  }

  override fun updateAddress(
    addressInput: AddressInput,
  ) {
    currentData.address?.apply {
      postalCode = addressInput.postalCode
      city = addressInput.city
      houseNumber = addressInput.houseNumber
      street = addressInput.street
      addressSupplement = addressInput.addressSupplement
      postfach = addressInput.postfach
    }
    updateSubmitEnabled()
  }

  override fun updateBirthday(selectedBirthday: LocalDate) {
    currentData.birthday?.apply {
      date = selectedBirthday
    }
    updateSubmitEnabled()
  }

  fun validateBirthday(birthdayUiModel: BirthdayUiModel?): Boolean {
    // A missing birthday section counts as valid.
    if (birthdayUiModel == null) return true

    return birthdayUiModel.isValid().also { isValid ->
      birthdayNavigation.value =
        if (!isValid && birthdayUiModel.date != null) {
          FieldValidationState.Error(birthdayUiModel.validationError)
        } else {
          FieldValidationState.None
        }
    }
  }

  internal suspend fun submitNameIfRequired(): Boolean {
    // The request is skipped unless the name is complete or a birthday has a value. Example: an
    // incomplete name plus hasValue false returns true with no request.
    if (currentData.name?.complete != true && currentData.birthday?.hasValue != true) return true

    val result = withContext(contextProvider.ioContext()) {
      // A null customer makes the block yield null, which falls to the else branch below and
      // returns false without any dialog.
      val kunde = kundeUseCases.kundenInfo() ?: return@withContext null
      val cyviNor = kunde.cyviNor
      val personalDataUpdate = PersonalDataUpdate(
        version = cyviNor.kundendatensatzVersion,
        cyviNorId = cyviNor.cyvinorId,
        kundendatensatzId = cyviNor.kundendatensatzId,
        formOfAddressKey = currentData.name?.let { ProfileFieldMapper.formOfAddressKey(masterDataRepositoryCache, it) },
        titelCode = currentData.name?.let { ProfileFieldMapper.title(masterDataRepositoryCache, it) },
        firstName = currentData.name?.firstName?.trim(),
        lastName = currentData.name?.lastName?.trim(),
        birthday = currentData.birthday?.date,
      )

      // The timeout is read from remote config on every submit.
      val timeout = RemoteConfig.KUNDENDATEN_UPDATE_TIMEOUT.value()

      withTimeout(timeout, PersonalDataViewModelSubmitJob(this@PersonalDataViewModel, personalDataUpdate),)
    }

    // else covers the null result from a missing customer.
    return when (result) {
      is ResultSuccess -> true
      is ErrorResult -> {
        handleUpdateError(result.error)
        false
      }

      else -> false
    }
  }

  internal suspend fun submitAddressIfRequired(): Boolean {
    val address = currentData.address

    // Only addresses with requiresValidation are sent. Text fields are trimmed, while countryCode
    // is passed unchanged.
    if (address == null || !address.requiresValidation) return true

    val result = withContext(contextProvider.ioContext()) {
      kundeUseCases.updateAddress(
        AddressUpdate(
          street = address.street.trim(),
          postalCode = address.postalCode.trim(),
          houseNumber = address.houseNumber.trim(),
          city = address.city.trim(),
          countryCode = address.countryCode
        )
      )
    }

    return when (result) {
      is ResultSuccess -> true
      is ErrorResult -> {
        handleUpdateError(result.error)
        false
      }

      else -> false
    }
  }

  internal suspend fun validateAddressIfRequired(address: ProfileAddressUiModel?): Boolean {
    // Addresses that are missing or have requiresValidation false pass without a request.
    if (address == null || !address.requiresValidation) return true

    // Only addresses whose countryCode equals "DEU" are checked remotely; every other country
    // passes.
    if (address.countryCode != "DEU") return true

    return validateAddress(address)
  }

  internal suspend fun validateAddress(address: ProfileAddressUiModel): Boolean {
    // Any Throwable thrown during the request or its handling is logged and returns true, so the
    // save goes on as if the address were valid.
    return try {
      val result = withContext(contextProvider.ioContext()) {
        kundeUseCases.validateAddress(
          ValidateAddressParams(
            street = address.street.trim(),
            houseNumber = address.houseNumber.trim(),
            city = address.city.trim(),
            countryCode = address.countryCode
          )
        )
      }

      when (result) {
        is ResultSuccess -> handleValidationResult(address, result.value)
        is ErrorResult -> handleServiceError(result.error)
        else -> true
      }
    } catch (e: Throwable) {
      Timber.e(e, "Validating address failed")
      true
    }
  }

  /**
   * Puts the stored customer's vorname and nachname back as the first input value of each
   * traveller position. If no customer data is stored, the first value is just removed.
   */
  private fun resetReisenderNames() {
    weldeRenRepository.positions().filter { it.parameter.isReisender() }.forEach { position ->
      val values = position.inputValues.toMutableList()
      values.removeAt(0)
      weldeRenRepository.kundenDaten()?.let {
        values.add(0, "${it.vorname} ${it.nachname}")
      }
      position.inputValues = values
    }
  }
}
