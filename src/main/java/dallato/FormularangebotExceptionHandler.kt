/*
 * Handles uncaught exceptions from selecting a Formularangebot. It logs the failure and clears the
 * view model's pending flag.
 */
package dallato

import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class FormularangebotExceptionHandler(
    private val vm: DallatoViewModel,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        Timber.e(exception, "Selecting Formularangebot failed")
        // Only pending is reset here; unlike the other handlers, no error event is posted.
        vm.pending.postValue(false)
    }
}
