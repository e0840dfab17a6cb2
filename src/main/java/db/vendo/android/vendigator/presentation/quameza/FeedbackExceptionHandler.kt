package db.vendo.android.vendigator.presentation.quameza

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLogger as ErrorLogger

/**
 * Handles a failed feedback send: logs it, then ends the progress and shows the feedback error.
 * Both values are posted, so they apply asynchronously.
 */
internal class FeedbackExceptionHandler(
  key: CoroutineExceptionHandler.Key,
  val model: QuameZaViewModel
) :
  AbstractCoroutineContextElement(key),
  CoroutineExceptionHandler {

  override fun handleException(context: CoroutineContext, exception: Throwable) {
    ErrorLogger.error(exception, "Fatal error while sending feedback event to datalake")
    model.loadingState.postValue(QuameZaLoadingState.Idle)
    model.dialogEvents.postValue(QuameZaDialogEvent.FeedbackError)
  }

}
