package app.checkout.ui

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber as a_2

/**
 * Coroutine exception handler for saving personal data: logs the failure, clears the in-progress
 * flag and emits a generic error so the screen is not left spinning.
 */
class SavePersonalDataErrorHandler(
  key: CoroutineExceptionHandler.Key,
  private val viewModel: PersonalDataViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
  override fun handleException(
    context: CoroutineContext,
    exception: Throwable
  ) {
    a_2.Forest.e(exception, "saving personal data failed")
    viewModel.saveInProgress.postValue(false)
    viewModel.errorEvents.postValue(PersonalDataError.GenericError)
  }
}
