package app.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.DialogLiveEvent
import app.auth.SingleLiveEvent
import app.welderen.WeldeRenRepository
import app.evvatec.KundeUseCases
import logging.AppLogger
import app.login.result.ServiceResultError
import app.login.result.ServiceResultSuccess
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.support2.HeaderScopeOwner
import app.support2.createPresenterScope
import app.support2.launchUniqueJob
import app.timer.Controllable
import app.timing.ContextProvider
import app.timing.withMinimumDuration
import app.ui.model.BirthdayUiModel
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import java.time.LocalDate
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext

class BirthdayViewModel(
    private val customerUseCases: KundeUseCases,
    private val contextProvider: ContextProvider,
    private val weldeRenRepository: WeldeRenRepository,
    private val analyticsWrapper: AnalyticsWrapper,
) : ViewModel(), DateScreen, HeaderScopeOwner by createPresenterScope(contextProvider) {

    private val dateUiState = MutableLiveData<BirthdayUiModel>()
    private val hasChanges = MutableLiveData<Boolean>()
    private val loadingState = MutableLiveData<Boolean>()
    private val navigation = SingleLiveEvent<UserCommand>()
    override val events = DialogLiveEvent<FormError>()
    private var callContext: BookingType = BookingType.DEFAULT
    /**
     * CoroutineExceptionHandler here is the companion Key, so each handler replaces the default
     * handler in its job's context.
     */
    private val profileExceptionHandler = ProfileExceptionHandler(CoroutineExceptionHandler)
    private val birthdayExceptionHandler = BirthdayExceptionHandler(CoroutineExceptionHandler)
    private var birthday: LocalDate? = null
    var customerInfo: KundenInfo? = null
    private var initialBirthday: LocalDate? = null

    override val dateState: LiveData<BirthdayUiModel>
        get() = dateUiState
    override val birthdayState: LiveData<Boolean>
        get() = hasChanges
    override val timeline: SingleLiveEvent<UserCommand>
        get() = navigation
    override val savedState: LiveData<Boolean>
        get() = loadingState

    override var date: LocalDate?
        get() = birthday
        set(value) {
            birthday = value
            // This is true only for a non-null date that differs from the loaded one. Clearing the
            // date, or setting it back to the original, reports no change.
            hasChanges.postValue(value != null && value != initialBirthday)
            updateBirthdayState(value)
        }

    // region Coroutine error handlers

    private class ProfileExceptionHandler(
        key: CoroutineExceptionHandler.Key,
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.error(exception, "An error occurred while loading profile data.")
        }
    }

    private inner class BirthdayExceptionHandler(
        key: CoroutineExceptionHandler.Key,
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // A failed update must clear loading, or the spinner stays on with no result.
            loadingState.postValue(false)
            events.postValue(FormError.GenericError)
            AppLogger.error(exception, "An error occurred while updating birthday.")
        }
    }

    // endregion

    // region Error handling

    private fun handleError(error: KundeUseCases.AddressError) {
        // An expired address token sends the user to confirm the password instead of showing an
        // error. Any other unlisted error shows the generic message.
        when (error) {
            is KundeUseCases.AddressError.NoNetworkAvailable ->
                events.postValue(FormError.NoInternetError)

            is KundeUseCases.AddressError.AddressTokenExpired ->
                navigation.postValue(UserCommand.ConfirmPassword)

            is KundeUseCases.AddressError.FieldNotEditable ->
                events.postValue(FormError.FieldNotEditable)

            else -> events.postValue(FormError.GenericError)
        }
    }

    // endregion

    private fun completeSubmit() {
        // Only a booking flow copies the chosen date into the cached customer data, and only when
        // that data already exists.
        if (callContext === BookingType.BUCHUNG) {
            // This reads the date from the posted UI model, not from birthday. postValue is
            // asynchronous, so the UI model can lag behind a date set just before.
            dateUiState.value?.date?.let { birthday ->
                weldeRenRepository.kundenDaten?.let {
                    weldeRenRepository.kundenDaten = it.copy(geburtsdatum = birthday)
                }
            }
        }

        navigation.postValue(UserCommand.Back)
    }

    override fun setDialogEvent(callContext: BookingType) {
        this.callContext = callContext

        // load customer profile
        launchUniqueJob("loadProfile", profileExceptionHandler) {
            this.customerInfo = withContext(contextProvider.ioContext) {
                customerUseCases.getKundenInfo()
            }
            // The account birthday wins, and the booking flow's customer data is the fallback. The
            // initial value is assigned before date, so the change flag starts out false.
            initialBirthday =
                customerInfo?.cyviNor?.geburtsdatum ?: weldeRenRepository.kundenDaten?.geburtsdatum
            date =
                customerInfo?.cyviNor?.geburtsdatum ?: weldeRenRepository.kundenDaten?.geburtsdatum
        }
    }

    override fun dismiss() {
        customerInfo?.let {
            loadingState.postValue(true)

            // A customer profile must be loaded before anything is saved. If the update job is
            // started, navigation waits for its result. If launchUniqueJob returns null, or no
            // profile is loaded, the flow falls through and leaves the screen at once without
            // saving.
            if (launchUniqueJob("updateBirthday",
                    birthdayExceptionHandler
                ) {
                    val result = withContext(contextProvider.ioContext) {
                        // The update takes at least Controllable.DEFAULT_INTERVAL, so the loading
                        // indicator never just flickers on a fast response.
                        withMinimumDuration(minimumRuntime = Controllable.DEFAULT_INTERVAL.millis) {
                            customerUseCases.updateCyviNorDaten(
                                KundeUseCases.UpdateCyviNorDaten(
                                    kundendatensatzVersion = it.cyviNor!!.kundendatensatzVersion,
                                    cyvinorId = it.cyviNor!!.cyvinorId,
                                    kundendatensatzId = it.cyviNor!!.kundendatensatzId,
                                    geburtsdatum = date,
                                )
                            )
                        }
                    }

                    // Loading is cleared before the result branches, so both the success and error
                    // paths leave the indicator off.
                    loadingState.postValue(false)

                    when (result) {
                        is ServiceResultSuccess -> completeSubmit()
                        is ServiceResultError -> handleError(result.error)
                    }
                } != null) {
                return
            }
        }

        completeSubmit()
    }

    override fun start() {
        analyticsWrapper.trackScreen(Screen.NUTZERPROFIL_GEBURTSTAG)
    }

    private fun updateBirthdayState(date: LocalDate?) {
        // The second UI flag is true only in the booking flow when no upsell is available.
        val isEta =
            callContext === BookingType.BUCHUNG && !weldeRenRepository.isUpsellAvailable

        dateUiState.postValue(BirthdayUiModel(
            date = date,
            isEta,
        ))
    }

    companion object
}
