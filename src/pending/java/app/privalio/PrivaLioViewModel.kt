/*
 * Builds a calendar intent for a connection and reports progress and outcome through one nullable
 * state flow. addToCalendar sets Loading and looks up the Verbindung, then createCalendarEvent
 * fetches the optional Lorneno and, when REISE_TEILEN is on, shares the connection to get a share
 * id, both on the IO context. A success, or any failure other than a network, timeout or token
 * error, ends in emitCalendarIntent, which builds the model with the current locale. Callers read
 * getUiState and call resetState to return it to null.
 */
package app.privalio

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.VerbindungRepository
import app.calendar2.CalendarIntentState
import app.katalog2.LocaleSettingsUseCase
import app.lorneno.LornenoReiseManager
import app.repository.CaltaTraDatenMapper
import result.Failure
import result.Success
import app.session2.FeatureFlag
import app.timer.Controllable
import app.timing.ContextProvider
import app.timing.withMinimumDuration
import app.trip.TripShareTextBuilder
import app.trip.TripSplitFactory
import app.verbindung.data.CaltatraRepository
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.reise.Lorneno
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung
import java.util.UUID
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PrivaLioViewModel(
    private val verbindungRepository: VerbindungRepository,
    private val reiseUseCases: LornenoReiseManager,
    private val coroutineContextProvider: ContextProvider,
    private val calendarIntentMapper: TripShareTextBuilder,
    private val caltatraUseCases: CaltatraRepository,
    private val caltaTraDatenMapper: TripSplitFactory,
    private val languageUseCases: LocaleSettingsUseCase,
) : ViewModel() {

    /**
     * Null is the idle state, both initially and after resetState; the other values come from
     * CalendarIntentState.
     */
    private val uiState = MutableStateFlow<CalendarIntentState?>(null)

    fun addToCalendar(verbindungsId: String, lornenoId: String?) {
        uiState.value = CalendarIntentState.Loading

        // Any exception from the lookup, the Lorneno fetch or the share lands here, so the flow
        // ends in GenericError and never stays on Loading.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            timber.log.Timber.Forest.e(throwable, "Creation of calendar event failed")
            uiState.value = CalendarIntentState.GenericError
        }

        // The coroutine runs on the main context, where all state writes happen; the blocking work
        // switches to the IO context inside createCalendarEvent.
        viewModelScope.launch(coroutineContextProvider.mainContext + exceptionHandler) {
            val verbindung = verbindungRepository.findVerbindung(verbindungsId)
            if (verbindung != null) {
                createCalendarEvent(verbindung, lornenoId)
            } else {
                timber.log.Timber.Forest.e("Creation of calendar event failed - Verbindung with id $verbindungsId not found")
                uiState.value = CalendarIntentState.GenericError
            }
        }
    }

    private suspend fun createCalendarEvent(verbindung: Verbindung, lornenoId: String?) {
        val lorneno = withContext(coroutineContextProvider.ioContext) {
            // A null lornenoId skips the lookup and the event is built without a
            // Lorneno.
            lornenoId?.let {
                reiseUseCases.getLorneno(lornenoId = lornenoId)
            }
        }

        when (
            val result = withContext(coroutineContextProvider.ioContext) {
                // Only the share call is wrapped with DEFAULT_INTERVAL; the Lorneno fetch above
                // runs outside it.
                withMinimumDuration(Controllable.DEFAULT_INTERVAL.getInterval()) {
                    if (FeatureFlag.REISE_TEILEN.enabled) {
                        caltatraUseCases.teileVerbindung(
                            caltaTraDatenMapper.toCaltaTraDaten(verbindung),
                        )
                    } else {
                        // With the flag off, no share is attempted, and Success(null) leads to an
                        // event without a share id.
                        Success(null)
                    }
                }
            }
        ) {
            is Success -> emitCalendarIntent(result.value, verbindung, lorneno)
            is Failure -> handleServiceError(serviceError = result.error, verbindung, lorneno)
        }
    }

    private fun handleServiceError(
        serviceError: ServiceError,
        verbindung: Verbindung,
        lorneno: Lorneno?,
    ) {
        // Only DeviceNoNetwork and Timeout map to NoNetwork, and TokenExpired maps to
        // LoginRequired. Every other error still emits the intent with a null share id, so a
        // failed share does not block the calendar event.
        if (
            serviceError == ServiceError.DeviceNoNetwork ||
            serviceError == ServiceError.Timeout
        ) {
            uiState.value = CalendarIntentState.NoNetwork
        } else if (serviceError == ServiceError.TokenExpired) {
            uiState.value = CalendarIntentState.LoginRequired
        } else {
            emitCalendarIntent(
                shareId = null,
                verbindung = verbindung,
                lorneno = lorneno,
            )
        }
    }

    private fun emitCalendarIntent(
        shareId: UUID?,
        verbindung: Verbindung,
        lorneno: Lorneno?,
    ) {
        // shareId is passed as verbindungsId, so the model holds the share UUID, or null when
        // sharing was skipped or failed.
        val calendarIntentModel = calendarIntentMapper.buildShareText(
            verbindung = verbindung,
            verbindungsId = shareId,
            locale = languageUseCases.getCurrentLocale(),
            lorneno = lorneno,
        )

        uiState.value = CalendarIntentState.CalendarIntentCreated(calendarIntentModel)
    }

    fun resetState() {
        uiState.value = null
    }

    /**
     * Returns the mutable flow itself rather than a read-only view, so holders can also write to
     * the state.
     */
    fun getUiState(): MutableStateFlow<CalendarIntentState?> = uiState
}
