/*
 * Backs a personal-data form: it holds the chosen form of address, academic title, first name,
 * last name and email, checks them and decides whether saving is allowed. onCallContextSet has to
 * run first, because it fills the title and address lists and then either shows the stored guest
 * data or loads the customer record in the background. Each field callback stores the value,
 * recomputes saveEnabled straight away and starts a one-second delayed validation for the error
 * message. onSaveClicked either writes the guest data locally or sends a remote update, and the
 * outcome reaches the screen through the LiveData and event fields.
 */
package db.vendo.android.vendigator.presentation.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import bo.UiMapper2
import app.timing.ContextProvider
import cd.withMinDuration
import db.vendo.android.vendigator.domain.model.master.AcademicTitle
import db.vendo.android.vendigator.domain.model.master.FormOfAddress
import db.vendo.android.vendigator.domain.model.master.FormOfAddressKey
import db.vendo.android.vendigator.domain.model.master.isUndefined
import db.vendo.android.vendigator.domain.model.warenkorb.KundenDaten
import fc.CoroutineScopeOwner
import fc.create
import fc.isValidEmail
import fc.isValidName
import fc.launchJob
import gl.KundeUseCases
import timber.log.Timber
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ld.AnalyticsScreen
import ld.AnalyticsWrapper
import nh.DialogEvents
import nh.NavigationEventLiveData
import qc.toKundenDaten
import sc.RemoteConfig
import tp.ProfileUiModel
import tp.allowsSave
import ul.WeldeRenRepository
import ul.MasterDataCache
import vr.CallContext
import result.Failure as ErrorResult
import result.Success as ResultSuccess

class ProfileDataViewModel(
    private val uiMapper: UiMapper2,
    private val kundeUseCases: KundeUseCases,
    private val contextProvider: ContextProvider,
    private val masterDataCache: MasterDataCache,
    private val analyticsWrapper: AnalyticsWrapper,
    private val weldeRenRepository: WeldeRenRepository
) : ViewModel(), ProfileDataContract, CoroutineScopeOwner by create(contextProvider) {

    /**
     * Assigned only in loadAcademicTitlesAndForms, so reading either list before onCallContextSet
     * throws UninitializedPropertyAccessException.
     */
    lateinit var academicTitles: List<AcademicTitle>
    lateinit var formsOfAddress: List<FormOfAddress>

    override val uiState = MutableLiveData(ProfileDataContract.UiState())
    override val navigationEvents = NavigationEventLiveData()
    override val dialogEvents = DialogEvents()
    override val isLoading = MutableLiveData(false)
    override val profileUiModel = MutableLiveData<ProfileUiModel>()

    /**
     * Also used as the fallback when a selected position has no matching entry.
     */
    var formOfAddressKey = DEFAULT_FORM_OF_ADDRESS
        private set
    var academicTitleKey: String? = null
        private set
    override var firstName = ""
        private set
    override var lastName = ""
        private set
    override var email: String = ""
        private set
    /**
     * Stays DEFAULT until onCallContextSet runs, so start() called earlier tracks the profile-edit
     * screen.
     */
    private var callContext: CallContext = CallContext.DEFAULT
    /**
     * Set only after a successful load, so it stays null in guest booking, and updateSaveEnabled
     * then skips the allowsSave comparison.
     */
    var kundenDaten: KundenDaten? = null
        private set
    private val kundeLoadErrorHandler = KundeLoadErrorHandler(CoroutineExceptionHandler, this)
    private val kundeUpdateErrorHandler = KundeUpdateErrorHandler(CoroutineExceptionHandler, this)

    /**
     * One pending validation job per field, kept so the next keystroke can cancel it.
     */
    private var firstNameJob: Job? = null
    private var lastNameJob: Job? = null
    private var emailJob: Job? = null

    /**
     * checkNotNull throws IllegalStateException inside the job when no customer record has been
     * loaded. The request is built and sent on the IO context with trimmed names, wrapped in
     * withMinDuration using the remote-config value.
     */
    private fun updateKundenDaten() {
        launchJob("updateKundenDatenJob", kundeUpdateErrorHandler) {
            isLoading.value = true
            val cyviNorDaten = checkNotNull(kundenDaten?.cyviNorDaten)
            val updateResult = withContext(contextProvider.ioContext()) {
                val request = KundeUseCases.KundeUpdateRequest(
                    cyviNorDaten.kundenDatensatzVersion,
                    cyviNorDaten.cyviNorId,
                    cyviNorDaten.kundendatensatzId,
                    formOfAddressKey,
                    academicTitleKey,
                    firstName.trim(),
                    lastName.trim()
                )
                withMinDuration(RemoteConfig.minDuration()) {
                    kundeUseCases.updateKundendatensatz(request)
                }
            }
            // Only Success and Failure are handled, and any other result type raises an error
            // inside the job.
            if (updateResult is ResultSuccess) {
                onKundeUpdateSuccess()
            } else if (updateResult is ErrorResult) {
                onKundeUpdateFailed(updateResult.value)
            } else {
                error("Result should be Success or Failure but was $updateResult")
            }
        }
    }

    /**
     * isLoading is cleared first, so the spinner stops whatever happens next. Validation failures
     * and unknown errors show dialogs, an expired session navigates to re-authentication, and a
     * server error only sets the generalError flag in uiState.
     */
    private fun onKundeUpdateFailed(error: KundeUseCases.KundeUpdateError) {
        Timber.d("Update Kundendatensatz failed with reason: $error")

        isLoading.value = false

        when (error) {
            is KundeUseCases.KundeUpdateError.ValidationFailed ->
                dialogEvents.value = ProfileDataContract.DialogEvent.ShowValidationError
            is KundeUseCases.KundeUpdateError.SessionExpired ->
                navigationEvents.value = ProfileDataContract.NavigationEvent.Reauthenticate
            is KundeUseCases.KundeUpdateError.ServerError ->
                uiState.value = uiState.value?.copy(generalError = true)
            else -> dialogEvents.value = ProfileDataContract.DialogEvent.ShowGenericError
        }

    }

    private fun onKundeUpdateSuccess() {
        Timber.i("Update Kundendatensatz was successful")

        // In the booking flow, the stored booking customer data is updated with the edited names
        // and title so the booking sees them. The email is left unchanged, and nothing happens if
        // no data is stored.
        if (callContext == CallContext.BUCHUNG) {
            weldeRenRepository.kundenDaten()?.let {
                weldeRenRepository.setKundenDaten(
                    it.copy(
                        anrede = formOfAddressKey,
                        titel = academicTitleKey,
                        vorname = firstName.trim(),
                        nachname = lastName.trim()
                    )
                )
            }
        }

        // The loading flag is cleared before the success dialog and the close navigation are
        // emitted.
        isLoading.value = false
        dialogEvents.value = ProfileDataContract.DialogEvent.ShowSuccess
        navigationEvents.value = ProfileDataContract.NavigationEvent.CloseScreen
    }

    private fun loadAcademicTitlesAndForms() {
        // an empty title entry comes first, followed by the cached titles
        academicTitles = listOf(AcademicTitle("", "")) + masterDataCache.academicTitles()
        formsOfAddress = masterDataCache.formsOfAddress()
    }

    private fun loadKunde() {
        // A null customer from the IO call raises an error, so the job is ended through
        // kundeLoadErrorHandler instead of emitting a UI model.
        launchJob("loadKundeJob", kundeLoadErrorHandler) {
            val kundenInfo = withContext(contextProvider.ioContext(), KundeLoadCoroutine(this@ProfileDataViewModel))
                ?: error("Kunde has to be logged in at this Point")
            applyKundenDaten(kundenInfo.toKundenDaten())
        }
    }

    private fun applyKundenDaten(kundenDaten: KundenDaten) {
        this.kundenDaten = kundenDaten
        emitUiModel(kundenDaten)
    }

    /**
     * Guest data is only stored locally and the screen closes at once, with no loading state or
     * success dialog. Existing data is copied with trimmed values, otherwise a new record is built
     * with every other field null.
     */
    private fun saveGuestBooking() {
        weldeRenRepository.kundenDaten()?.let {
            weldeRenRepository.setKundenDaten(
                it.copy(
                    anrede = formOfAddressKey,
                    titel = academicTitleKey,
                    vorname = firstName.trim(),
                    nachname = lastName.trim(),
                    email = email.trim()
                )
            )
        } ?: run {
            weldeRenRepository.setKundenDaten(
                KundenDaten(
                    formOfAddressKey,
                    academicTitleKey,
                    email,
                    lastName.trim(),
                    firstName.trim(),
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
            )
        }

        navigationEvents.value = ProfileDataContract.NavigationEvent.CloseScreen
    }

    private fun emitUiModel(kundenDaten: KundenDaten?) {
        // The mapper receives both lists, so loadAcademicTitlesAndForms must have run before this
        // call.
        profileUiModel.value = uiMapper.map(kundenDaten, academicTitles, formsOfAddress, callContext)
    }

    fun updateAcademicTitleKey(value: String?) {
        academicTitleKey = value
        updateSaveEnabled()
    }

    fun updateFormOfAddress(value: FormOfAddressKey) {
        formOfAddressKey = value
        updateSaveEnabled()
    }

    /**
     * Each call cancels the pending job, so only the last text entered within one second is
     * checked. An empty field never shows an error.
     */
    fun validateEmail(text: String) {
        emailJob?.cancel()
        emailJob = launch {
            // validation runs once the input has been unchanged for a second
            delay(1000L)

            uiState.value = uiState.value?.copy(
                emailError = text.isNotEmpty() && !text.isValidEmail()
            )
        }
    }

    fun validateFirstName(text: String) {
        firstNameJob?.cancel()
        firstNameJob = launch {
            delay(1000L)

            uiState.value = uiState.value?.copy(
                firstNameError = text.isNotEmpty() && !text.isValidName()
            )
        }
    }

    fun validateLastName(text: String) {
        lastNameJob?.cancel()
        lastNameJob = launch {
            delay(1000L)

            uiState.value = uiState.value?.copy(
                lastNameError = text.isNotEmpty() && !text.isValidName()
            )
        }
    }

    /**
     * Requires a defined form of address, valid names of at least two characters each, and a valid
     * email only in guest booking. Length is measured before trimming. For example, firstName "A"
     * gives false. When a record is loaded, allowsSave compares the input with it.
     */
    fun updateSaveEnabled() {
        val isInputValid = !formOfAddressKey.isUndefined() &&
                firstName.length >= 2 && lastName.length >= 2 &&
                firstName.isValidName() && lastName.isValidName() &&
                (email.isValidEmail() || callContext != CallContext.GUEST_BOOKING)

        val kundenDaten = kundenDaten
        val saveEnabled = if (isInputValid) {
            if (kundenDaten != null) {
                allowsSave(
                    kundenDaten,
                    formOfAddressKey,
                    academicTitleKey,
                    firstName,
                    lastName
                )
            } else {
                true
            }
        } else {
            false
        }

        uiState.value = uiState.value?.copy(saveEnabled = saveEnabled)
    }

    override fun onAcademicTitleSelected(position: Int) {
        // Position 0 is the blank entry added in loadAcademicTitlesAndForms and gives key "". An
        // out-of-range position also falls back to "".
        updateAcademicTitleKey(academicTitles.getOrNull(position)?.key ?: "")
    }

    override fun onFormOfAddressSelected(position: Int) {
        // An out-of-range position resets to the neutral default instead of failing.
        updateFormOfAddress(formsOfAddress.getOrNull(position)?.key ?: DEFAULT_FORM_OF_ADDRESS)
    }

    /**
     * Guest booking never calls the remote update, and every other context requires a loaded
     * customer record.
     */
    override fun onSaveClicked() {
        if (callContext == CallContext.GUEST_BOOKING) {
            saveGuestBooking()
        } else {
            updateKundenDaten()
        }
    }

    /**
     * The save state updates immediately from the raw value, while the error flag follows only
     * after the delayed validation.
     */
    override fun onLastNameChanged(value: String) {
        this.lastName = value
        updateSaveEnabled()
        validateLastName(value)
    }

    override fun onFirstNameChanged(value: String) {
        this.firstName = value
        updateSaveEnabled()
        validateFirstName(value)
    }

    override fun onEmailChanged(value: String) {
        this.email = value
        updateSaveEnabled()
        validateEmail(value)
    }

    /**
     * Must be called before the other callbacks. Each call reloads the lists and either shows the
     * stored guest data or starts a fresh customer load.
     */
    override fun onCallContextSet(callContext: CallContext) {
        this.callContext = callContext
        loadAcademicTitlesAndForms()
        if (callContext == CallContext.GUEST_BOOKING) {
            emitUiModel(weldeRenRepository.kundenDaten())
        } else {
            loadKunde()
        }
    }

    companion object {
        private val DEFAULT_FORM_OF_ADDRESS = FormOfAddressKey.NEUTRALE_ANREDE
    }

    /**
     * Chooses the analytics screen from callContext, so it gives the intended result only after
     * onCallContextSet.
     */
    override fun start() {
        when (callContext) {
            CallContext.GUEST_BOOKING -> analyticsWrapper.trackScreen(AnalyticsScreen.GASTBUCH_PERSOENLICHEDATEN)
            else -> analyticsWrapper.trackScreen(AnalyticsScreen.NUTZERPROFIL_BEARBEITEN_PERSOENLICHEDATEN)
        }
    }
}
