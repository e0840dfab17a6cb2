package db.vendo.android.vendigator.presentation.quameza

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLogger as ErrorLogger

/**
 * Catches any exception that occurs when updating information in lorneno.
 */
internal class UpdateLornenoExceptionHandler(
  key: CoroutineExceptionHandler.Key,
  val model: QuameZaViewModel
) :
  AbstractCoroutineContextElement(key),
  CoroutineExceptionHandler {

  /**
   * Only ends the progress; uiState does not change, so the screen keeps its previous state
   * after the error.
   */
  override fun handleException(context: CoroutineContext, exception: Throwable) {
    ErrorLogger.error(exception, "An error occured while updating lorneno.")
    model.loadingState.postValue(QuameZaLoadingState.Idle)
  }

}
