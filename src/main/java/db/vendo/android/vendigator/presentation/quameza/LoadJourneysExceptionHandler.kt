package db.vendo.android.vendigator.presentation.quameza

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLogger as ErrorLogger

/**
 * Handles uncaught failures while loading journeys: logs them, ends the progress and moves
 * uiState to Error. Both go through postValue, so any thread may call it.
 */
internal class LoadJourneysExceptionHandler(
  key: CoroutineExceptionHandler.Key,
  private val model: QuameZaViewModel
) :
  AbstractCoroutineContextElement(key),
  CoroutineExceptionHandler {

  override fun handleException(context: CoroutineContext, exception: Throwable) {
    ErrorLogger.error(exception, "An error occured while trying to load journeys.")
    model.loadingState.postValue(QuameZaLoadingState.Idle)
    model.uiState.postValue(QuameZaUiState.Error)
  }

}
