/*
 * Backs a personal-data form (form of address, academic title, first and last name and, for guest
 * bookings, email) for either a guest or a logged-in customer. setMode has to run first: it fills
 * the title and address option lists and then shows either the booking session's stored data or
 * the customer loaded in the background. Each setter stores its field, recomputes whether the next
 * button is enabled and schedules a delayed check of that one field. submit either writes the form
 * into the booking session or sends an update request, and the outcome is reported through the
 * exposed LiveData streams.
 */
package app.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.BookingSession
import app.api.MasterDataReader
import app.auth.SingleEventLiveData
import app.auth.SingleEventLiveData2 as SingleLiveEvent
import app.login.EditProfileScreen.EditAction
import app.login.EditProfileScreen.EditError
import app.login.EditProfileScreen.EditUiState
import app.customer.toKundenDaten
import app.evvatec.KundenUseCases
import logging.AppLogger
import result.Failure
import result.Success
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.support2.PresenterScope
import app.support2.TextNormalizer
import app.support2.createPresenterScope
import app.support2.launchUniqueJob
import app.timer.Controllable
import app.timing.ContextProvider
import app.timing.withMinimumDuration
import app.travel.BookerFormMapper
import app.ui.model.ProfileDataUiModel
import app.ui.model.isCustomerDataChanged
import db.vendo.android.vendigator.domain.model.master.AcademicTitle
import db.vendo.android.vendigator.domain.model.master.FormOfAddress
import db.vendo.android.vendigator.domain.model.master.FormOfAddressKey
import db.vendo.android.vendigator.domain.model.master.isUndefined
import db.vendo.android.vendigator.domain.model.warenkorb.KundenDaten
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PersonalDataViewModel(
  private val uiMapper: BookerFormMapper,
  internal val kundeUseCases: KundenUseCases,
  private val contextProvider: ContextProvider,
  private val masterDataCache: MasterDataReader,
  private val analyticsWrapper: AnalyticsWrapper,
  private val weldeRenRepository: BookingSession
) : ViewModel(),
  EditProfileScreen,
  PresenterScope by createPresenterScope(contextProvider) {

  private val uiStateLiveData: MutableLiveData<ProfileDataUiModel> = MutableLiveData()
  private val formStateLiveData = MutableLiveData(EditUiState())
  private val emailLiveData = SingleLiveEvent<EditAction>()
  private val eventsLiveData = SingleEventLiveData<EditError>()
  /**
   * Used as a busy flag: it is set to true when an update request starts and back to false on
   * success or on a reported error.
   */
  private val firstNameLiveData = MutableLiveData(false)
  private var bookingMode: BookingMode = BookingMode.DEFAULT

  /**
   * The customer data as loaded, used as the baseline for change detection and as the source of
   * the version and ids in the update request; it stays null in guest mode.
   */
  private var savedKundenDaten: KundenDaten? = null

  private var firstNameValidationJob: Job? = null
  private var lastNameValidationJob: Job? = null
  private var emailValidationJob: Job? = null

  lateinit var academicTitles: List<AcademicTitle>
  private var academicTitleKey: String? = null

  lateinit var formsOfAddress: List<FormOfAddress>
  private var formOfAddressKey: FormOfAddressKey = DEFAULT_FORM_OF_ADDRESS

  private var firstName: String = ""
  private var lastName: String = ""
  private var email: String = ""

  private val loadKundeErrorHandler = LoggedInCustomerLoadHandler(CoroutineExceptionHandler.Key, this)

  private val updateKundenDatenErrorHandler = ProfileUpdateErrorHandler(CoroutineExceptionHandler.Key, this)

  override fun getEmailState(): SingleLiveEvent<EditAction> = emailLiveData
  override fun getUiState(): MutableLiveData<EditUiState> = formStateLiveData

  private fun updateKundenDaten() {
    launchUniqueJob("updateKundenDatenJob", updateKundenDatenErrorHandler) {
      firstNameLiveData.value = true

      // Submitting before the customer has loaded fails the job here, so no request is sent.
      val cyviNorDaten = savedKundenDaten?.cyviNorDaten ?: error("Required value was null.")

      when (
        val result = withContext(contextProvider.ioContext) {
          // The names are trimmed only here, while the form checks in updateFormState ran on the
          // untrimmed text.
          val updateRequest = KundenUseCases.UpdateCyviNorDaten(
            kundendatensatzVersion = cyviNorDaten.kundenDatensatzVersion,
            cyvinorId = cyviNorDaten.cyviNorId,
            kundendatensatzId = cyviNorDaten.kundendatensatzId,
            anrede = getFormOfAddressKey(),
            titel = getAcademicTitleKey(),
            vorname = getFirstName().trim(),
            nachname = getLastName().trim()
          )

          // The update call is wrapped in withMinimumDuration with DEFAULT_INTERVAL's
          // milliseconds.
          withMinimumDuration(Controllable.DEFAULT_INTERVAL.intervalMillis) {
            kundeUseCases.updateCyviNorDaten(updateRequest)
          }
        }
      ) {
        is Success -> onUpdateSuccess()
        is Failure -> showUpdateError(result.error as KundenUseCases.AddressError)
        else -> error("Result should be Success or Failure but was $result")
      }
    }
  }

  /**
   * Clears the busy flag, then sends each error kind to its own channel: lock conflicts and
   * non-editable fields become events, an expired token becomes a navigation action, an unknown
   * address error sets a flag in the form state, and any other error becomes a generic
   * UnknownError event.
   */
  private fun showUpdateError(error: KundenUseCases.AddressError) {
    AppLogger.Forest.debug("Update Kundendatensatz failed with reason: $error")

    getFirstNameState().value = false

    when (error) {
      is KundenUseCases.AddressError.OptimisticLockFailed -> {
        getEvents().value = EditError.OptimisticLockFailed
      }

      is KundenUseCases.AddressError.AddressTokenExpired -> {
        getEmailState().value = EditAction.TokenExpired
      }

      is KundenUseCases.AddressError.UnknownAddressError -> {
        getUiState().value = getUiState().value?.with(showUnknownError = true)
      }

      is KundenUseCases.AddressError.FieldNotEditable -> {
        getEvents().value = EditError.NotEditable
      }

      else -> getEvents().value = EditError.UnknownError
    }
  }

  /**
   * In BUCHUNG mode the new name fields are also copied into the booking session's data, but only
   * when it already holds data; email is not touched because the update request carries none.
   */
  private fun onUpdateSuccess() {
    AppLogger.Forest.info("Update Kundendatensatz was successful")

    if (bookingMode == BookingMode.BUCHUNG) {
      val existingKundenDaten = weldeRenRepository.getKundenDaten()
      if (existingKundenDaten != null) {
        weldeRenRepository.setKundenDaten(
          existingKundenDaten.copy(
            anrede = formOfAddressKey,
            titel = academicTitleKey,
            nachname = getLastName().trim(),
            vorname = getFirstName().trim()
          )
        )
      }
    }

    getFirstNameState().value = false
    getEvents().value = EditError.Success
    getEmailState().value = EditAction.NavigateBack
  }

  private fun loadFormOptions() {
    // An extra entry built from two empty strings is put in front, so index 0 of this list has no
    // master-data counterpart and every master-data title sits one index higher.
    academicTitles = listOf(AcademicTitle("", "")) + masterDataCache.getAcademicTitles().filterIsInstance<AcademicTitle>()
    formsOfAddress = masterDataCache.getFormsOfAddress().filterIsInstance<FormOfAddress>()
  }

  private fun loadKunde() {
    launchUniqueJob("loadKundeJob", loadKundeErrorHandler) {
      // A null customer means nobody is logged in, which ends the load with an error instead of
      // showing an empty form.
      val kunde = withContext(
        contextProvider.ioContext,
        LoggedInCustomerCoroutine(this@PersonalDataViewModel)
      ) ?: error("Kunde has to be logged in at this Point")

      applyCustomerData(kunde.toKundenDaten())
    }
  }

  private fun applyCustomerData(kundenDaten: KundenDaten) {
    savedKundenDaten = kundenDaten
    publishUiState(kundenDaten)
  }

  /**
   * Guest data is stored only in the booking session, with no backend call and no busy flag, and
   * navigation back follows at once. An existing entry is copied so that its other fields are
   * kept.
   */
  private fun saveGuestCustomerData() {
    val existingKundenDaten = weldeRenRepository.getKundenDaten()
    val kundenDaten = if (existingKundenDaten != null) {
      existingKundenDaten.copy(
        anrede = formOfAddressKey,
        titel = academicTitleKey,
        email = getEmail().trim(),
        nachname = getLastName().trim(),
        vorname = getFirstName().trim()
      )
    } else {
      // Here the email is trimmed as in the copy branch above; the trailing nulls leave
      // the remaining fields unset.
      KundenDaten(
        formOfAddressKey,
        academicTitleKey,
        getEmail().trim(),
        getLastName().trim(),
        getFirstName().trim(),
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null
      )
    }

    weldeRenRepository.setKundenDaten(kundenDaten)
    getEmailState().value = EditAction.NavigateBack
  }

  /**
   * Needs the option lists from loadFormOptions, which setMode fills before it calls this,
   * directly or through loadKunde. In guest mode the data may be null.
   */
  private fun publishUiState(kundenDaten: KundenDaten?) {
    val uiState = uiMapper.mapBookerData(kundenDaten, academicTitles, formsOfAddress, bookingMode)

    uiStateLiveData.value = uiState
  }

  override fun getEmail(): String = email

  override fun setMessageRes(index: Int) {
    // An index outside the list gives an empty key instead of throwing; index 0 picks the extra
    // entry added in loadFormOptions.
    this.academicTitleKey = academicTitles.getOrNull(index)?.key ?: ""
    updateFormState()
  }

  override fun getFirstName(): String = firstName

  fun getFormOfAddressKey(): FormOfAddressKey = formOfAddressKey

  fun getSavedCustomerData(): KundenDaten? = savedKundenDaten

  override fun getLastName(): String = lastName

  override fun getFirstNameState(): MutableLiveData<Boolean> = firstNameLiveData

  override fun getLastNameState(): MutableLiveData<ProfileDataUiModel> = uiStateLiveData

  /**
   * The order matters: option lists first, then data. Guest mode shows session data at once, while
   * the other modes wait for the background load.
   */
  override fun setMode(mode: BookingMode) {
    this.bookingMode = mode
    loadFormOptions()

    if (mode == BookingMode.GUEST_BOOKING) {
      publishUiState(weldeRenRepository.getKundenDaten())
    } else {
      loadKunde()
    }
  }

  fun setAcademicTitleKey(key: String?) {
    academicTitleKey = key
    updateFormState()
  }

  override fun showMessageRes(index: Int) {
    // An index outside the list falls back to NEUTRALE_ANREDE.
    this.formOfAddressKey = formsOfAddress.getOrNull(index)?.key ?: DEFAULT_FORM_OF_ADDRESS
    updateFormState()
  }

  fun setFormOfAddressKey(key: FormOfAddressKey) {
    formOfAddressKey = key
    updateFormState()
  }

  override fun submit() {
    when (bookingMode) {
      BookingMode.GUEST_BOOKING -> saveGuestCustomerData()
      else -> updateKundenDaten()
    }
  }

  override fun getEvents(): SingleEventLiveData<EditError> = eventsLiveData

  fun scheduleEmailValidation(email: String) {
    emailValidationJob?.cancel()

    emailValidationJob = launch {
      delay(1000)
      getUiState().value = getUiState().value?.with(
        emailValid = email.isEmpty() || TextNormalizer.isValidEmail(email)
      )
    }
  }

  fun scheduleFirstNameValidation(name: String) {
    firstNameValidationJob?.cancel()

    firstNameValidationJob = launch {
      delay(1000)
      getUiState().value = getUiState().value?.with(
        firstNameValid = name.isEmpty() || TextNormalizer.isValidName(name)
      )
    }
  }

  fun updateFormState() {
    // An undefined form-of-address key keeps the button disabled.
    val isFormOfAddressValid = !formOfAddressKey.isUndefined

    // Both names need at least two characters and must pass isValidName, so "Jo" with "A" fails
    // because the last name has one character.
    val isFirstNameValid = getFirstName().length >= 2 &&
      getLastName().length >= 2 &&
      TextNormalizer.isValidName(getFirstName()) &&
      TextNormalizer.isValidName(getLastName())

    // Email only matters for guest bookings; the logged-in update never sends it.
    val isEmailValid = if (bookingMode == BookingMode.GUEST_BOOKING) {
      TextNormalizer.isValidEmail(getEmail())
    } else {
      true
    }

    var nextBtnEnabled = false

    if (isFormOfAddressValid && isFirstNameValid && isEmailValid) {
      val kundenDaten = savedKundenDaten
      // With no baseline (guest mode, or before the customer has loaded) valid input is enough.
      // Otherwise at least one of the address, title or name fields must differ from the loaded
      // data.
      if (kundenDaten == null ||
        isCustomerDataChanged(
          kundenDaten = kundenDaten,
          currentFormOfAddressKey = formOfAddressKey,
          currentAcademicTitleKey = academicTitleKey,
          currentFirstName = getFirstName(),
          currentLastName = getLastName()
        )
      ) {
        nextBtnEnabled = true
      }
    }

    // The update is skipped when the form state is null; it starts as EditUiState() and is never
    // set to null here.
    getUiState().value = getUiState().value?.with(nextEnabled = nextBtnEnabled)
  }

  fun scheduleLastNameValidation(name: String) {
    lastNameValidationJob?.cancel()

    lastNameValidationJob = launch {
      delay(1000)
      getUiState().value = getUiState().value?.with(
        lastNameValid = name.isEmpty() || TextNormalizer.isValidName(name)
      )
    }
  }

  override fun setLastName(name: String) {
    this.lastName = name
    // The button state is recomputed at once, while the per-field error flag follows after the
    // one-second delay.
    updateFormState()
    scheduleLastNameValidation(name)
  }

  /**
   * Depends on bookingMode, so it has to be called after setMode to track the right screen.
   */
  override fun start() {
    when (bookingMode) {
      BookingMode.GUEST_BOOKING -> analyticsWrapper.trackScreen(Screen.GASTBUCH_PERSOENLICHEDATEN)
      else -> analyticsWrapper.trackScreen(Screen.NUTZERPROFIL_BEARBEITEN_PERSOENLICHEDATEN)
    }
  }

  override fun setFirstName(name: String) {
    this.firstName = name
    updateFormState()
    scheduleFirstNameValidation(name)
  }

  fun getAcademicTitleKey(): String? = academicTitleKey

  override fun setEmail(text: String) {
    this.email = text
    updateFormState()
    scheduleEmailValidation(text)
  }

  companion object {
    private val DEFAULT_FORM_OF_ADDRESS = FormOfAddressKey.NEUTRALE_ANREDE
  }
}
