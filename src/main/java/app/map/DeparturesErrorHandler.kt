package app.map

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber as a_2

/**
 * Only logs the exception; nothing is posted, so a failed departures load leaves the view
 * unchanged.
 */
class DeparturesErrorHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        a_2.Forest.e(exception, "An error occurred while loading Abfahrten in map.")
    }
}
