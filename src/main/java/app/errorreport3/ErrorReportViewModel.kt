/*
 * Drives a screen for sending an error report. The typed text, a step and a length limit live in
 * one Compose state. sendReport sets SendStep, builds an ErrorReport from the current text, the
 * customer info and a session token, and sends it on the IO context. Success shows SuccessStep and
 * later posts a one-shot event, while a failure or an exception sets ShowStep(true).
 */
package app.errorreport3

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.api.ErrorReportApi
import app.api.TimedSessionStore
import app.auth.SingleEventLiveData2
import app.evvatec.KundenUseCases
import result.Failure
import result.Success
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.sendmessage.SendMessageStep
import app.sendmessage.SendMessageUiModel
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.launchUniqueJob
import app.timing.ContextProvider
import db.vendo.android.vendigator.domain.model.errorreport.ErrorReport
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import kotlin.text.take
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class ErrorReportViewModel(
    private val errorReportRepository: ErrorReportApi,
    private val kundenUseCases: KundenUseCases,
    private val correlationIdRepository: TimedSessionStore,
    private val contextProvider: ContextProvider,
    private val analyticsWrapper: AnalyticsWrapper
) : ViewModel(), PresenterScope by createPresenterScope(contextProvider) {

    /**
     * Starts with ShowStep(false), empty text and a limit of 1000 characters.
     */
    val uiState = mutableStateOf(
        SendMessageUiModel(SendMessageStep.ShowStep(false), "", 1000)
    )

    /**
     * Receives Unit once, after a report was sent successfully.
     */
    val events = SingleEventLiveData2<Unit>()

    private fun showLoading() {

        // Used both for a Failure result and for a thrown exception, so each of those paths ends
        // in ShowStep(true).
        uiState.value = uiState.value.let { it.copy(SendMessageStep.ShowStep(true), it.text, it.maxLength) }
    }

    private suspend fun resetAfterDelay() {
        // Text and maxLength are kept, so the message stays visible in the success state.
        uiState.value = uiState.value.let { it.copy(SendMessageStep.SuccessStep.INSTANCE, it.text, it.maxLength) }
        // Emits the event one second after the success state is shown.
        launch {
            delay(1000)
            events.postValue(Unit)
        }
    }

    private fun createErrorReport(
        description: String,
        locationDescription: String = "",
        kundenInfo: KundenInfo?,
        correlationId: String
    ): ErrorReport {
        // isLoggedIn is true only when customer info exists, and cyvinorId is null when either the
        // info or its cyviNor is null. sendReport passes no location, so stackTrace is empty.
        return ErrorReport(
            customerMessage = description,
            stackTrace = locationDescription,
            installationId = correlationId,
            isLoggedIn = (kundenInfo != null),
            cyvinorId = kundenInfo?.cyviNor?.cyvinorId,
        )
    }

    fun sendReport() {
        launchUniqueJob(
            "sendReport",
            context =
                contextProvider.defaultContext() +
                CoroutineExceptionHandler { _, throwable ->
                    Timber.w(throwable, "Error while sending message")
                    // Exceptions thrown by either IO call land here rather than in the Failure
                    // branch.
                    showLoading()
                }
        ) {
            uiState.value = uiState.value.let { it.copy(SendMessageStep.SendStep.INSTANCE, it.text, it.maxLength) }
            // A null result here means the report goes out with isLoggedIn false.
            val kundenInfo = withContext(contextProvider.ioContext()) {
                kundenUseCases.getKundenInfo()
            }
            // The text is read from uiState at this point, after the step has been set to
            // SendStep.
            val errorReport = createErrorReport(
                uiState.value.text,
                kundenInfo = kundenInfo,
                correlationId = correlationIdRepository.getToken() ?: "not available"
            )
            when (
                val result = withContext(contextProvider.ioContext()) {
                    errorReportRepository.sendErrorReport2(errorReport)
                }
            ) {
                is Success -> {
                    resetAfterDelay()
                }
                is Failure -> {
                    showLoading()
                }
            }
        }
    }

    fun updateText(text: String) {
        // With the default limit, a 1200-character paste is stored as its first 1000 characters.
        uiState.value = uiState.value.let {
            // Input longer than the model's maxLength is cut by take before it is stored.
            it.copy(it.step, text.take(it.maxLength), it.maxLength)
        }
    }
    fun trackError() {
        analyticsWrapper.trackScreen(Screen.FEHLER_SENDEN)
    }
}
