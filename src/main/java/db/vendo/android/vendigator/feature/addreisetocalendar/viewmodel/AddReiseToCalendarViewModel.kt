/*
 * Turns a stored connection into a calendar intent that the UI reads from a single state flow.
 * addReiseToCalendar sets Loading and loads the Verbindung by id on the main context.
 * createCalendarEvent then loads the optional Lorneno and, when the REISE_TEILEN toggle is on,
 * calls caltaTra under a remote-configured timeout on the IO context. On success,
 * CalendarIntentCreated carries the returned UUID. Errors become NoNetwork, LoginRequired or an
 * intent without UUID, while a missing connection or thrown exception gives GenericError. The UI
 * is expected to call resetState after handling a state.
 */
package db.vendo.android.vendigator.feature.addreisetocalendar.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import calendarmapper.AddReiseToCalendarVerbindungsdatenMapper
import calendarmapper.CalendarIntentMapper
import app.calendar2.CalendarIntentState as CalendarEvent
import app.timing.ContextProvider
import concurrency.runWithTimeout
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.reise.Lorneno
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung
import featuretoggle.FeatureToggle
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import language.LanguageUseCases
import logging.AppLogger as ErrorLogger
import reise.ReiseUseCases
import remoteconfig.RemoteConfig
import result.Failure as ErrorResult
import result.Success as ResultSuccess
import verbindung.VerbindungRepository
import caltatra.CaltatraUseCases
import java.util.UUID

class AddReiseToCalendarViewModel(
    private val verbindungRepository: VerbindungRepository,
    private val reiseUseCases: ReiseUseCases,
    private val coroutineContextProvider: ContextProvider,
    private val calendarIntentMapper: CalendarIntentMapper,
    private val caltatraUseCases: CaltatraUseCases,
    private val addReiseToCalendarVerbindungsdatenMapper: AddReiseToCalendarVerbindungsdatenMapper,
    private val languageUseCases: LanguageUseCases,
) : ViewModel() {

    /**
     * Null means nothing is pending; every outcome of addReiseToCalendar ends up here.
     */
    private val state = MutableStateFlow<CalendarEvent?>(null)

    /**
     * Returns the mutable flow itself, so callers can write to it as well as collect it.
     */
    fun getState(): MutableStateFlow<CalendarEvent?> = state

    /**
     * uuid is null when the toggle is off or caltaTra failed with an error other than network,
     * timeout or expired token; the intent is still built, using the current language.
     */
    private fun emitCalendarIntent(uuid: UUID?, verbindung: Verbindung, lorneno: Lorneno?) {
        val intent = calendarIntentMapper.map(verbindung, uuid, languageUseCases.currentLanguage(), lorneno)
        state.value = CalendarEvent.CalendarIntentCreated(intent)
    }

    /**
     * The Lorneno is loaded first, and only when an id is given. It is passed on in both the
     * success and the error path.
     */
    private suspend fun createCalendarEvent(verbindung: Verbindung, lornenoId: String?) {
        val lorneno = withContext(coroutineContextProvider.getIo()) {
            lornenoId?.let {
                reiseUseCases.getLorneno(it)
            }
        }
        // The timeout length comes from RemoteConfig and wraps only the caltaTra call, not the
        // Lorneno load above.
        val result = withContext(coroutineContextProvider.getIo()) {
            runWithTimeout(RemoteConfig.R.getTimeout()) {
                // With the toggle off, no remote call is made and the result is a success holding
                // null, so the intent is created without an id.
                if (FeatureToggle.REISE_TEILEN.isEnabled())
                    caltatraUseCases.caltaTra(addReiseToCalendarVerbindungsdatenMapper.map(verbindung))
                else
                    ResultSuccess(null)
            }
        }
        when (result) {
            is ResultSuccess -> emitCalendarIntent(result.value, verbindung, lorneno)
            is ErrorResult -> handleCalendarError(result.value, verbindung, lorneno)
        }
    }

    private fun handleCalendarError(
        error: Any?,
        verbindung: Verbindung,
        lorneno: Lorneno?
    ) {
        // Offline and timeout both show NoNetwork, and an expired token asks for login; any other
        // error still yields a calendar intent, only without a uuid.
        when (error) {
            ServiceError.DeviceNoNetwork,
            ServiceError.Timeout -> state.value = CalendarEvent.NoNetwork.INSTANCE
            ServiceError.TokenExpired -> state.value = CalendarEvent.LoginRequired.INSTANCE
            else -> emitCalendarIntent(null, verbindung, lorneno)
        }
    }

    /**
     * Clearing to null lets the same state not be handled twice after the UI has consumed it.
     */
    fun resetState() {
        state.value = null
    }

    fun addReiseToCalendar(verbindungsId: String, lornenoId: String?) {
        // Set before launching so the UI shows loading even before the repository lookup starts.
        state.value = CalendarEvent.Loading.INSTANCE
        // Catches anything thrown inside the launched coroutine, including inside the IO blocks,
        // logs it and replaces the state with GenericError.
        val handler = CoroutineExceptionHandler { _, throwable ->
            ErrorLogger.error(throwable, "Creation of calendar event failed")
            state.value = CalendarEvent.GenericError.INSTANCE
        }
        // The main context is combined with the handler; the IO work switches context inside
        // createCalendarEvent.
        viewModelScope.launch(coroutineContextProvider.getMain() + handler) {
            val verbindung = verbindungRepository.getVerbindung(verbindungsId)
            // An unknown verbindungsId is only logged at debug level and shown as GenericError.
            if (verbindung != null) {
                createCalendarEvent(verbindung, lornenoId)
            } else {
                ErrorLogger.debug("Creation of calendar event failed - Verbindung with id $verbindungsId not found")
                state.value = CalendarEvent.GenericError.INSTANCE
            }
        }
    }

}
