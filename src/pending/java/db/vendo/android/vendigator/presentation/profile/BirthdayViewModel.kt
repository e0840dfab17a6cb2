/*
 * Runs a screen for editing the customer's birthday. initialize loads customer info on the IO
 * context and takes the starting date from it, falling back to the booking flow repository's
 * customer data. setSelectedBirthday is the single place that updates both the save-enabled flag
 * and the posted birthday state. saveBirthday sends the chosen date to kundeUseCases when customer
 * info is loaded, and skips the server otherwise. Each successful path copies the date into the
 * booking data in the BUCHUNG context and posts Saved, so initialize must complete before
 * saveBirthday if a server update is wanted.
 */
package db.vendo.android.vendigator.presentation.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import db.vendo.android.vendigator.domain.model.kunde.KundenInfo

import app.timing.ContextProvider
import coroutine.withDelay

import scope.CoroutineScopeOwner
import scope.createScope
import scope.launchWithHandler

import usecases.KundeUseCases

import logging.AppLogger as ErrorLogger

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext

import java.time.LocalDate

import analytics.AnalyticsWrapper
import analytics.AnalyticsScreen

import events.DialogEvents
import events.NavigationEventLiveData

import config.RemoteConfig

import repository.BuchungsFlowRepository

import result.Failure as ErrorResult
import result.Success as ResultSuccess

import state.BirthdayState

import contract.BirthdayActions
import contract.CallContext

class BirthdayViewModel(
    private val kundeUseCases: KundeUseCases,
    private val contextProvider: ContextProvider,
    private val weldeRenRepository: BuchungsFlowRepository,
    private val analyticsWrapper: AnalyticsWrapper,
) : ViewModel(), BirthdayActions, CoroutineScopeOwner {
    /**
     * Both coroutineContext and getTrackingData delegate to this scope, so launched work runs on
     * the context it builds from contextProvider.
     */
    private val contextScope: CoroutineScopeOwner = createScope(contextProvider)
    private val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private val saveEnabledLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private val birthdayLiveData: MutableLiveData<BirthdayState> = MutableLiveData()
    private val uiEvents: NavigationEventLiveData = NavigationEventLiveData()
    private val messageEvents: DialogEvents = DialogEvents()
    /**
     * Stays null until the load finishes; while it is null, saveBirthday applies the date to the
     * booking without any server call.
     */
    var customerInfo: KundenInfo? = null
    private var selectedBirthday: LocalDate? = null
    /**
     * Baseline for the save-enabled check, set once per successful load.
     */
    private var initialBirthday: LocalDate? = null
    /**
     * Set only by loadExceptionHandler and cleared on each initialize, so a later successful
     * reload allows saving again.
     */
    private var profileLoadFailed = false
    /**
     * Only BUCHUNG changes behaviour: it can enable the editable flag in BirthdayState and lets a
     * saved date be copied into booking data.
     */
    private var callContext: CallContext = CallContext.DEFAULT

    override fun getLoadingLiveData(): MutableLiveData<Boolean> {
        return loadingLiveData
    }

    override fun getBirthdayLiveData(): MutableLiveData<BirthdayState> {
        return birthdayLiveData
    }

    override val coroutineContext: CoroutineContext
        get() = contextScope.coroutineContext

    override fun getSaveEnabledLiveData(): MutableLiveData<Boolean> {
        return saveEnabledLiveData
    }

    override fun getUiEvents(): NavigationEventLiveData {
        return uiEvents
    }

    override fun getMessageEvents(): DialogEvents {
        return messageEvents
    }

    override fun getSelectedBirthday(): LocalDate? {
        return selectedBirthday
    }

    override fun setSelectedBirthday(value: LocalDate?) {
        selectedBirthday = value
        // With an initial date of 1990-05-01, choosing 1990-05-02 enables saving, while choosing
        // 1990-05-01 again or null disables it; if no initial date is known, any non-null choice
        // enables it.
        saveEnabledLiveData.value = value != null && value != initialBirthday
        postBirthdayState(value)
    }

    override fun start() {
        analyticsWrapper.trackScreen(AnalyticsScreen.NUTZERPROFIL_GEBURTSTAG)
    }

    override fun initialize(callContext: CallContext) {
        this.callContext = callContext
        profileLoadFailed = false
        launchWithHandler("loadProfile", loadExceptionHandler) {
            customerInfo = withContext(contextProvider.ioContext) {
                kundeUseCases.loadKundenInfo()
            }
            // The profile date wins, and the repository's booking data is used only when the
            // loaded info or its date is null.
            initialBirthday = customerInfo?.cyviNor?.geburtsdatum ?: weldeRenRepository.kundenDaten()?.geburtsdatum
            // Same value as initialBirthday, so save starts disabled right after loading.
            setSelectedBirthday(customerInfo?.cyviNor?.geburtsdatum ?: weldeRenRepository.kundenDaten()?.geburtsdatum)
        }
    }

    override fun getTrackingData(): HashMap<String, Any> {
        return contextScope.getTrackingData()
    }

    private fun postBirthdayState(date: LocalDate?) {
        // True only in the booking context for a logged-in customer; a guest in BUCHUNG still gets
        // false.
        val updateEnabled = callContext == CallContext.BUCHUNG && !weldeRenRepository.isGuest()
        val newState = BirthdayState(date, updateEnabled)
        birthdayLiveData.value = newState
    }

    override fun saveBirthday() {
        // A failed profile load shows the generic error instead of leaving as if saved.
        if (profileLoadFailed) {
            messageEvents.post(JalledorUiState.GenericError)
            return
        }
        customerInfo?.let { info ->
            loadingLiveData.value = true
            launchWithHandler("updateBirthday", updateExceptionHandler) {

                val result = withContext(contextProvider.ioContext) {
                    withDelay(RemoteConfig.PROFILE_UPDATE.timeout()) {
                        kundeUseCases.updateKunde(
                            KundeUseCases.Update(
                                kundendatensatzVersion = info.cyviNor.kundendatensatzVersion,
                                cyvinorId = info.cyviNor.cyvinorId,
                                kundendatensatzId = info.cyviNor.kundendatensatzId,
                                geburtsdatum = selectedBirthday,
                            )
                        )
                    }
                }

                loadingLiveData.value = false
                // A result that is neither type only clears loading and posts no event.
                if (result is ResultSuccess) {
                    applyBirthdayToBooking()
                } else if (result is ErrorResult) {
                    onUpdateError(result.error)
                }
            }
        } ?: run {
            // No loaded customer info means no server update; the date goes straight to the
            // booking and Saved is posted.
            applyBirthdayToBooking()
        }
    }

    /**
     * Load failures are logged and shown as the generic error; saveBirthday then shows it again
     * instead of saving.
     */
    private val loadExceptionHandler: CoroutineExceptionHandler = object: AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            profileLoadFailed = true
            messageEvents.post(JalledorUiState.GenericError)
            ErrorLogger.logError(exception, "An error occurred while loading profile data.")
        }
    }

    /**
     * Thrown errors skip the loading reset in saveBirthday, so this handler clears it itself and
     * reports a network error.
     */
    private val updateExceptionHandler: CoroutineExceptionHandler = object: AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            loadingLiveData.value = false
            messageEvents.post(JalledorUiState.NetworkError)
            ErrorLogger.logError(exception, "An error occurred while updating birthday.")
        }
    }

    /**
     * Unauthorized leads to a relogin navigation, Conflict leads to the generic error, and every
     * other error leads to the network error.
     */
    private fun onUpdateError(error: KundeUseCases.Error) {
        when(error) {
            KundeUseCases.Error.Unauthorized -> {
                uiEvents.post(BirthdayEvent.Relogin)
            }
            KundeUseCases.Error.Conflict -> {
                messageEvents.post(JalledorUiState.GenericError)
            }
            else -> {
                messageEvents.post(JalledorUiState.NetworkError)
            }
        }
    }

    /**
     * The date comes from birthdayLiveData, which postBirthdayState keeps in step with
     * selectedBirthday. Saved is posted in every context, even when the copy is skipped because no
     * date or booking data is present.
     */
    private fun applyBirthdayToBooking() {
        if (callContext == CallContext.BUCHUNG) {
            // Copies the chosen birthday into the booking's customer data, if all parts are present
            birthdayLiveData.value?.date?.let { birthday ->
                weldeRenRepository.kundenDaten()?.let { customerData ->
                    weldeRenRepository.updateKundenDaten(customerData.copy(geburtsdatum = birthday))
                }
            }
        }
        uiEvents.post(BirthdayEvent.Saved)
    }

    companion object
}
