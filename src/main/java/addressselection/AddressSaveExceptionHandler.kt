/*
 * Catches an uncaught failure of an address-save coroutine, logs it, then posts a hide-progress
 * event and a generic save error to the view model.
 */
package addressselection

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLogger

class AddressSaveExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: AddressEditViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        AppLogger.error(exception, "Saving address failed")
        // postValue is used because handleException may run off the main thread, where setValue is
        // not allowed.
        viewModel.events.postValue(ProgressEvent.HideProgress.INSTANCE)
        viewModel.navigation.postValue(SaveError.SaveGenericError.INSTANCE)
    }
}
