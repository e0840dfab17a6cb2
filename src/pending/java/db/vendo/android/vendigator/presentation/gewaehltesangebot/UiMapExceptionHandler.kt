/*
 * Coroutine exception handler that logs a failed uiModel mapping as a warning. It then emits a
 * ShowError event carrying the view model's current fehlerZustand.
 */
package db.vendo.android.vendigator.presentation.gewaehltesangebot

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class UiMapExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: GewaehltesAngebotViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        timber.log.Timber.Forest.w(exception, "Could not map uiModel")
        // Logging happens first, so the warning is recorded even if emitting the event throws.
        viewModel.events.o(GewaehltesAngebotEvent.ShowError(viewModel.fehlerZustand))
    }
}
