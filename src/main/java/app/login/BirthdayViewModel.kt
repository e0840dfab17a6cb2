/*
 * Loads the customer's profile, seeds a birthday from it or from the booking session, tracks
 * whether the chosen date differs from that starting value, and saves it when the screen is
 * dismissed. setDialogEvent has to run first: it records the call context and launches the profile
 * load, whose result goes through setDate, which posts the change flag and a new UI model. dismiss
 * then reports an earlier load failure, starts the update job, or goes straight to completeSubmit.
 * In a booking context, completeSubmit copies the date into the session's customer data before
 * posting Back.
 */
package app.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.SingleEventLiveData
import app.auth.SingleLiveEvent
import app.api.BookingSession as WeldeRenRepository
import app.evvatec.KundenUseCases as KundeUseCases
import logging.AppLogger
import result.Failure as ServiceResultError
import result.Success as ServiceResultSuccess
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.support2.PresenterScope as HeaderScopeOwner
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
    private val events = SingleEventLiveData<FormError>()
    /**
     * Stays DEFAULT until setDialogEvent runs; only BUCHUNG changes what completeSubmit and
     * updateBirthdayState do.
     */
    private var callContext: BookingType = BookingType.DEFAULT
    /**
     * Both handlers are built with the CoroutineExceptionHandler key, so each one takes the
     * exception-handler slot of the job it is passed to.
     */
    private val profileExceptionHandler = ProfileExceptionHandler(CoroutineExceptionHandler)
    private val birthdayExceptionHandler = BirthdayExceptionHandler(CoroutineExceptionHandler)
    /**
     * birthday is the current selection, and initialBirthday is the loaded value it is compared
     * against for hasChanges.
     */
    private var birthday: LocalDate? = null
    var customerInfo: KundenInfo? = null
    private var initialBirthday: LocalDate? = null
    /**
     * Set by ProfileExceptionHandler and cleared on each setDialogEvent; while it is true, dismiss
     * neither saves nor navigates.
     */
    private var profileLoadFailed = false

    override fun getDateState(): LiveData<BirthdayUiModel> = dateUiState
    override fun getBirthdayState(): LiveData<Boolean> = hasChanges
    override fun getTimeline(): SingleLiveEvent<UserCommand> = navigation
    override fun getSavedState(): MutableLiveData<Boolean> = loadingState
    override fun getEvents(): SingleEventLiveData<FormError> = events

    override fun getDate(): LocalDate? = birthday
    override fun setDate(value: LocalDate?) {
            birthday = value
            // Example: with an initial date of 1990-05-01, choosing 1990-05-02 posts true, while
            // choosing 1990-05-01 again or clearing to null posts false.
            hasChanges.postValue(value != null && value != initialBirthday)
            updateBirthdayState(value)
        }

    // region Coroutine error handlers

    private inner class ProfileExceptionHandler(
        key: CoroutineExceptionHandler.Key,
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            profileLoadFailed = true
            events.postValue(FormError.GenericError.INSTANCE)
            AppLogger.error(exception, "An error occurred while loading profile data.")
        }
    }

    private inner class BirthdayExceptionHandler(
        key: CoroutineExceptionHandler.Key,
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Clears the busy flag that dismiss set, so the screen does not stay loading after a
            // failed update.
            loadingState.postValue(false)
            events.postValue(FormError.GenericError.INSTANCE)
            AppLogger.error(exception, "An error occurred while updating birthday.")
        }
    }

    // endregion

    // region Error handling

    private fun handleError(error: KundeUseCases.AddressError) {
        // An expired token is sent to navigation as a password confirmation rather than to events;
        // any unlisted error type gets the generic error.
        when (error) {
            is KundeUseCases.AddressError.NoNetworkAvailable ->
                events.postValue(FormError.NoInternetError.INSTANCE)

            is KundeUseCases.AddressError.AddressTokenExpired ->
                navigation.postValue(UserCommand.ConfirmPassword.INSTANCE)

            is KundeUseCases.AddressError.FieldNotEditable ->
                events.postValue(FormError.FieldNotEditable.INSTANCE)

            else -> events.postValue(FormError.GenericError.INSTANCE)
        }
    }

    // endregion

    private fun completeSubmit() {
        if (callContext === BookingType.BUCHUNG) {
            // Takes the date from the current UI model; nothing is copied if the model, its date
            // or the session's customer data is null.
            dateUiState.value?.date?.let { birthday ->
                weldeRenRepository.kundenDaten?.let {
                    weldeRenRepository.kundenDaten = it.copy(geburtsdatum = birthday)
                }
            }
        }

        // Back is posted in every context, after any session update.
        navigation.postValue(UserCommand.Back.INSTANCE)
    }

    override fun setDialogEvent(callContext: BookingType) {
        this.callContext = callContext
        profileLoadFailed = false

        // load customer profile
        launchUniqueJob("loadProfile", profileExceptionHandler) {
            // The profile is fetched on the io context and assigned back on the launching context.
            customerInfo = withContext(contextProvider.ioContext) {
                customerUseCases.getKundenInfo()
            }
            // The profile's date takes priority and the session's customer data is the fallback;
            // if both are null, any date picked later counts as a change.
            initialBirthday =
                customerInfo?.cyviNor?.geburtsdatum ?: weldeRenRepository.kundenDaten?.geburtsdatum
            // Because this value equals initialBirthday, hasChanges posts false, while the UI
            // model still gets the loaded date.
            setDate(
                customerInfo?.cyviNor?.geburtsdatum ?: weldeRenRepository.kundenDaten?.geburtsdatum)
        }
    }

    override fun dismiss() {
        // After a failed load, only the generic error is shown, and the screen stays open.
        if (profileLoadFailed) {
            events.postValue(FormError.GenericError.INSTANCE)
            return
        }
        // Without a loaded profile nothing is saved, and execution falls through to
        // completeSubmit.
        customerInfo?.let {
            loadingState.postValue(true)

            // Only a non-null return from launchUniqueJob counts as a started save, and then the
            // job finishes the flow. A null return falls through to completeSubmit without saving.
            if (launchUniqueJob("updateBirthday",
                    birthdayExceptionHandler
                ) {
                    val result = withContext(contextProvider.ioContext) {
                        withMinimumDuration(Controllable.DEFAULT_INTERVAL.intervalMillis) {
                            // Sends the profile's version and ids along with the date currently
                            // held by getDate.
                            customerUseCases.updateCyviNorDaten(
                                KundeUseCases.UpdateCyviNorDaten(
                                    kundendatensatzVersion = it.cyviNor!!.kundendatensatzVersion,
                                    cyvinorId = it.cyviNor!!.cyvinorId,
                                    kundendatensatzId = it.cyviNor!!.kundendatensatzId,
                                    geburtsdatum = getDate(),
                                )
                            )
                        }
                    }

                    loadingState.postValue(false)

                    // On success the flow finishes through completeSubmit; a failure's error is
                    // cast to AddressError and mapped by handleError.
                    when (result) {
                        is ServiceResultSuccess -> completeSubmit()
                        is ServiceResultError -> handleError(result.error as KundeUseCases.AddressError)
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
        // isEta is true only in a booking context when the session reports no upsell.
        val isEta =
            callContext === BookingType.BUCHUNG && !weldeRenRepository.isUpsellAvailable

        // A fresh model with the date and flag is posted on every date change.
        dateUiState.postValue(BirthdayUiModel(
            date,
            isEta,
        ))
    }

    companion object
}
