/*
 * Coroutine exception handler for deleting a location: it logs the failure through Timber and then
 * resets the view model's state.
 */
package app.favorite

import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The given key becomes this element's key, so the coroutine context finds the handler under it.
 */
class LocationDeleteErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: RennoZoDetailsViewModel
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception, "Fatal error while deleting location")
        viewModel.resetState()
    }
}
