/*
 * Coroutine exception handler for failures while creating a Warenkorb. It logs at error level,
 * unlike the warning-level handlers beside it, then emits a ShowError event with monitoring data
 * attached.
 */
package db.vendo.android.vendigator.presentation.gewaehltesangebot

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class WarenkorbExceptionHandler(key: CoroutineExceptionHandler.Key, private val viewModel: GewaehltesAngebotViewModel) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        timber.log.Timber.Forest.e(
            exception,
            "An error occured while creating the Warenkorb",
        )
        // Both fehlerZustand and the tracking from monitoringUseCasesOf() are fetched at failure
        // time and passed by name.
        viewModel.events.o(
            GewaehltesAngebotEvent.ShowError(
                fehlerZustand = viewModel.fehlerZustand,
                monitoringTracking = viewModel.monitoringUseCasesOf().getMonitoringTracking(),
            ),
        )
    }
}
