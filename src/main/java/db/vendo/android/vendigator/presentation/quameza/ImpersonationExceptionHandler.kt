package db.vendo.android.vendigator.presentation.quameza

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLogger as ErrorLogger

/**
 * Holds the URL (kundenId) so that, when the signed-in link cannot be had, the plain URL is
 * opened. It only logs and posts; uiState is untouched.
 */
internal class ImpersonationExceptionHandler(
  key: CoroutineExceptionHandler.Key,
  val model: QuameZaViewModel,
  private val kundenId: String
) :
  AbstractCoroutineContextElement(key),
  CoroutineExceptionHandler {

  override fun handleException(context: CoroutineContext, exception: Throwable) {
    ErrorLogger.error(exception, "Impersonation failed")
    model.loadingState.postValue(QuameZaLoadingState.Idle)
    model.navigationEvents.postValue(QuameZaNavigationEvent.OpenAfterSalesUrl(kundenId))
  }

}
