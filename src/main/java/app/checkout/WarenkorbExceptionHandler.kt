/*
 * Coroutine exception handler for Warenkorb creation: it logs at error level, unlike the
 * warning-level handlers, then emits a system-error event carrying both the resolved error state
 * and the last error id from monitoring.
 */
package app.checkout

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class WarenkorbExceptionHandler(key: CoroutineExceptionHandler.Key, private val viewModel: BeldalinViewModel) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.Forest.e(exception, "An error occured while creating the Warenkorb")
        viewModel.navigationEvents.o(
            BeldalinEvent.ShowSystemError(viewModel.resolveErrorState(), viewModel.monitoringUseCases.getLastErrorId())
        )
    }
}
