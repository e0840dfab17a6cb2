package app.journey

import dz.AbstractCoroutineContextElement
import dz.CoroutineContext
import h20.CoroutineExceptionHandler
import timber.log.Timber as AppLogger

/**
 * Logs uncaught errors from local journey loading, apart from the remote handler, so the log tells
 * the two sources apart.
 */
class LocalJourneyExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.e(exception, "An error occured while trying to load local journeys.")
    }
}
