/*
 * Handles uncaught coroutine failures the same way as UiMapExceptionHandler: a Timber warning with
 * the same message, then a ShowError event with viewModel.fehlerZustand.
 */
package db.vendo.android.vendigator.presentation.gewaehltesangebot

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class UiModelExceptionHandler(key: CoroutineExceptionHandler.Key, private val viewModel: GewaehltesAngebotViewModel) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        timber.log.Timber.Forest.w(exception, "Could not map uiModel")
        // fehlerZustand is read when the failure happens, not when the handler is built.
        viewModel.events.o(GewaehltesAngebotEvent.ShowError(viewModel.fehlerZustand))
    }
}
