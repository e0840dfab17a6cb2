/*
 * Takes an error message typed by the user, sends it as an error report and shows the outcome
 * through a Compose state and a navigation event stream. onTextChanged stores the message.
 * sendReport later reads it, sets the status to Loading, gathers the customer info and
 * installation id, then sends the report on the background context. A successful send sets Sent
 * and emits a navigation event one second later; a failed send sets an error status.
 */
package db.vendo.android.vendigator.core.commons.viewmodel.sendmessage

import analytics.AnalyticsScreen
import analytics.AnalyticsWrapper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import db.vendo.android.vendigator.domain.model.errorreport.ErrorReport
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import app.timing.ContextProvider
import event.NavigationEventLiveData
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kunde.KundeUseCases
import repository.CorrelationIdRepository
import repository.ErrorReportRepository
import result.Failure as ErrorResult
import result.Success as ResultSuccess
import scope.CoroutineScopeOwner
import scope.createScopeOwner
import scope.scopeLaunch
import uistate.SendMessageStatus
import uistate.SendMessageUiState

class SendMessageViewModel(
    private val errorReportRepository: ErrorReportRepository,
    private val kundenUseCases: KundeUseCases,
    private val correlationIdRepository: CorrelationIdRepository,
    private val contextProvider: ContextProvider,
    private val analyticsWrapper: AnalyticsWrapper
) : ViewModel(), CoroutineScopeOwner by createScopeOwner(contextProvider) {

    companion object {
        private const val SEND_MESSAGE_DELAY_MILLI_SECOND = 1000L
    }

    /**
     * Starts with an empty message; each writer replaces the value with a copy, keeping the fields
     * it does not change.
     */
    private val uiState = mutableStateOf(SendMessageUiState(message = ""))
    private val sendEvents = NavigationEventLiveData()

    fun logSendError() {
        analyticsWrapper.trackScreen(AnalyticsScreen.FEHLER_SENDEN)
    }

    private fun showError() {
        uiState.value = uiState.value.copy(status = SendMessageStatus.Error(showError = true))
    }

    private suspend fun onSendSuccess() {
        uiState.value = uiState.value.copy(status = SendMessageStatus.Sent)

        // Runs in its own coroutine so the Sent status stays visible for 1000 ms before the event
        // fires, without holding up the caller.
        launch {
            delay(SEND_MESSAGE_DELAY_MILLI_SECOND)
            sendEvents.emit(Unit)
        }
    }

    /**
     * A null kundenInfo marks the report as not logged in and leaves cyvinorId null; stackTrace
     * stays empty because sendReport never passes one.
     */
    private fun buildErrorReport(
        message: String,
        stackTrace: String = "",
        kundenInfo: KundenInfo?,
        installationId: String
    ) = ErrorReport(
        errorMessage = message,
        stacktrace = stackTrace,
        isLoggedIn = kundenInfo != null,
        installationId = installationId,
        cyvinorId = kundenInfo?.cyviNor?.cyvinorId
    )

    fun getUiState(): MutableState<SendMessageUiState> {
        return uiState
    }

    fun getSendEvents(): NavigationEventLiveData {
        return sendEvents
    }

    fun sendReport() {
        scopeLaunch("sendReport") {
            uiState.value = uiState.value.copy(status = SendMessageStatus.Loading)

            val kundenInfo = withContext(contextProvider.backgroundContext()) { kundenUseCases.getKundenInfo() }
            // The message is read after the customer lookup finishes, so any text typed during the
            // lookup is part of the report.
            val message = uiState.value.message
            // A missing installation id is sent as the text "not available".
            val installationId = correlationIdRepository.getInstallationId() ?: "not available"
            val errorReport = buildErrorReport(
                message = message,
                kundenInfo = kundenInfo,
                installationId = installationId
            )

            when (withContext(contextProvider.backgroundContext()) { errorReportRepository.sendErrorReport(errorReport) }) {
                is ResultSuccess -> {
                    onSendSuccess()
                }

                is ErrorResult -> {
                    showError()
                }
            }
        }
    }

    fun onTextChanged(text: String) {
        // Cuts the text to maxLength characters; with maxLength 5, "abcdefg" becomes "abcde", and
        // shorter text is kept whole.
        val limitedText = text.take(uiState.value.maxLength)
        uiState.value = uiState.value.copy(message = limitedText)
    }
}
