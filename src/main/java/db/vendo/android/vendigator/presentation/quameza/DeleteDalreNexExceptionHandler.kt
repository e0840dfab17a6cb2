package db.vendo.android.vendigator.presentation.quameza

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLogger as ErrorLogger

/**
 * Handles a failed delete of a Freie Reise: logs it, ends the progress and shows the delete
 * error. The content stays.
 */
internal class DeleteDalreNexExceptionHandler(
  key: CoroutineExceptionHandler.Key,
  private val model: QuameZaViewModel
) :
  AbstractCoroutineContextElement(key),
  CoroutineExceptionHandler {

  override fun handleException(context: CoroutineContext, exception: Throwable) {
    ErrorLogger.error(exception, "Error while deleting a Freie Reise")
    model.loadingState.postValue(QuameZaLoadingState.Idle)
    model.dialogEvents.postValue(QuameZaDialogEvent.DeleteError)
  }

}
