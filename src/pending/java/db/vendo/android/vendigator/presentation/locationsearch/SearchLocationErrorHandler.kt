/*
 * Handles location search failures: it logs the exception, then launches LoadingStateCoroutine in
 * a new scope on the model's UI context to show the general loading error.
 */
package db.vendo.android.vendigator.presentation.locationsearch

import logging.AppLogger as ErrorLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SearchLocationErrorHandler(keyArgument: CoroutineExceptionHandler.Key, private val model: LocationSearchViewModel) :
    AbstractCoroutineContextElement(keyArgument), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ErrorLogger.logError(exception, "Error while searching for location")
        // The view update is launched rather than run inline, so the model is touched on the UI
        // context instead of the thread that reported the exception.
        CoroutineScope(model.contextProvider.uiContext()).launch(block = LoadingStateCoroutine(model))
    }
}
