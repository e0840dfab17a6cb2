package db.vendo.android.vendigator.presentation.quameza

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLogger as ErrorLogger

/**
 * Holds the kundenId so the ImpersonationFailed event can name the customer whose impersonation
 * failed. It only logs and posts; uiState is untouched.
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
    model.impersonationEvents.postValue(ImpersonationEvent.ImpersonationFailed(kundenId))
  }

}
