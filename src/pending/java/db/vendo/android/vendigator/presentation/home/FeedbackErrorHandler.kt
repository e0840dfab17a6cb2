/*
 * Handles an uncaught failure while sending a feedback event: it logs the failure, returns the
 * home screen to Idle and emits a feedback error event.
 */
package db.vendo.android.vendigator.presentation.home

import logging.AppLogger as ErrorLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class FeedbackErrorHandler(private val viewModel: HomeViewModel) : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(
        CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ErrorLogger.error(exception, "Fatal error while sending feedback event to datalake")
        // Idle is set before the event, so observers see the screen settled when the error
        // appears.
        viewModel.homeState.value = HomeState.Idle
        viewModel.homeEvents.value = HomeEvent.ShowFeedbackError
    }
}
