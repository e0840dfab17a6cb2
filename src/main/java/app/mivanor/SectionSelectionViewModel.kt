/*
 * Loads a trip's connection, shows its sections, and sends feedback for one chosen section,
 * exposing the results as Compose states for the screen. loadVerbindung must finish before
 * sendFeedback, because sending reads verbindungIst and lorneno, which only loading sets.
 * sendFeedback raises feedbackSendingState while the send runs, then sets either navigationState
 * or errorState. The screen resets those with clearNavigation and clearError. Exceptions thrown
 * while sending go to FeedbackExceptionHandler instead of crashing.
 */
package app.mivanor

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.TimedSessionStore
import app.lorneno.LornenoReiseManager
import result.Failure
import result.Success
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.timer.Controllable
import app.timing.ContextProvider
import app.timing.withMinimumDuration
import app.travel.VerbindungsabschnittMapper
import db.vendo.android.vendigator.domain.model.reise.Lorneno
import db.vendo.android.vendigator.domain.model.reise.istOrSollVerbindung
import db.vendo.android.vendigator.domain.model.beldalin.AbschnittIds
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung
import db.vendo.android.vendigator.domain.model.beldalin.abschnittIds
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger
import tracking.DatalakeUseCases
import ticket.SectionListUiModel
import db.vendo.android.vendigator.presentation.quameza.sendFeedback
import java.util.UUID

class SectionSelectionViewModel(
    private val uiMapper: VerbindungsabschnittMapper,
    private val reiseUseCases: LornenoReiseManager,
    private val datalakeUseCases: DatalakeUseCases,
    private val coroutineContextProvider: ContextProvider,
    private val analyticsWrapper: AnalyticsWrapper,
    private val correlationIdRepository: TimedSessionStore
) : ViewModel() {

    val abschnitteState: MutableState<SectionListUiModel?> = mutableStateOf(null)
    /**
     * Holds a one-shot navigation event after a successful send, until clearNavigation resets it
     * to null.
     */
    val navigationState: MutableState<SectionFeedback?> = mutableStateOf(null)
    /**
     * Set when sending fails or throws, with the ids of the section concerned; clearError resets
     * it.
     */
    val errorState: MutableState<FeedbackError?> = mutableStateOf(null)
    val feedbackSendingState: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Assigned only inside loadVerbindung's coroutine, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var verbindungIst: Verbindung
    private var lorneno: Lorneno? = null

    fun loadVerbindung(auftragsnummer: String?, reiseId: UUID?) {
        viewModelScope.launch(coroutineContextProvider.getCoroutineContext()) {
            // A null order number skips the lookup and leaves lorneno null. The feedback is
            // then tracked without it.
            lorneno = auftragsnummer?.let { reiseUseCases.findLornenoForAuftrag(it) }
            // Prefer the stored trip's connection, else the order's actual or planned one
            verbindungIst = reiseId?.let { reiseUseCases.loadQuameZa(it) }?.verbindung
                ?: lorneno?.istOrSollVerbindung ?: error("Should not be null at this point")
            abschnitteState.value = uiMapper.toSections(verbindungIst.verbindungsAbschnitte)
        }
    }

    fun clearNavigation() {
        navigationState.value = null
    }

    fun clearError() {
        errorState.value = null
    }

    fun sendFeedback(abschnittIds: AbschnittIds) {
        viewModelScope.launch(
            coroutineContextProvider.getCoroutineContext() + FeedbackExceptionHandler(
                this,
                abschnittIds
            )
        ) {
            // first throws NoSuchElementException when no section has these ids.
            // FeedbackExceptionHandler then reports the error, even though the sending flag was
            // never raised.
            val verbindungsabschnitt =
                verbindungIst.verbindungsAbschnitte.first { it.abschnittIds == abschnittIds }
            feedbackSendingState.value = true
            val result = withContext(coroutineContextProvider.getCoroutineContext()) {
                withMinimumDuration(Controllable.DEFAULT_INTERVAL.intervalMillis) {
                    datalakeUseCases.sendFeedback(
                        "Feedback_Reise",
                        lorneno,
                        verbindungsabschnitt
                    )
                }
            }
            // Success and Failure are checked separately. A result that is neither leaves both
            // navigation and error state unchanged and only lowers the sending flag.
            if (result is Success) {
                // The navigation event carries the refresh token read from the session store at
                // this moment.
                navigationState.value =
                    SectionFeedback(correlationIdRepository.getRefreshToken())
            }
            if (result is Failure) {
                errorState.value = FeedbackError(abschnittIds)
            }
            // Lowers the flag only when the coroutine ends normally; on an exception the handler
            // does this instead.
            feedbackSendingState.value = false
        }
    }

    fun trackFeedbackOpened() {
        analyticsWrapper.trackScreen(Screen.FEEDBACK_ABSCHNITTSAUSWAHL)
    }

    /**
     * Created fresh for each sendFeedback launch, so it knows which section's ids to report. It
     * logs the exception, lowers the sending flag and sets the same FeedbackError that a Failure
     * result would.
     */
    private class FeedbackExceptionHandler(
        private val viewModel: SectionSelectionViewModel,
        private val abschnittIds: AbschnittIds
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLogger.e(exception, "Error while sending feedback")
            viewModel.feedbackSendingState.value = false
            viewModel.errorState.value = FeedbackError(abschnittIds)
        }
    }
}
