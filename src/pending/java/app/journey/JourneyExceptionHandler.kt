package app.journey

import dz.AbstractCoroutineContextElement
import dz.CoroutineContext
import h20.CoroutineExceptionHandler
import timber.log.Timber as AppLogger

/**
 * Logs uncaught errors from remote journey loading; it does not rethrow or retry.
 */
class JourneyExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.e(exception, "An error occured while trying to load journeys.")
    }
}
