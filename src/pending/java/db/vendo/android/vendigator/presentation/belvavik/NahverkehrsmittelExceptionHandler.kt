/*
 * Logs any uncaught failure of a coroutine that carries this handler in its context, then moves
 * the view model's local transport state to its error value.
 */
package db.vendo.android.vendigator.presentation.belvavik

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLogger as ErrorLogger

/**
 * It is registered under whatever key the caller passes in, so it can sit in a coroutine context
 * as the exception handler element.
 */
class NahverkehrsmittelExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: BelvavikViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ErrorLogger.logError(exception, "An error occurred while loading nahverkehrsmittel.")
        viewModel.nahverkehrState.value = TransportUiState.Error
    }
}
