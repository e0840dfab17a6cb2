/*
 * Exception handler for loading profile data. It logs the error and also records it through the
 * crashlytics wrapper.
 */
package app.login

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber.Forest

/**
 * Handles any exceptions that arise while loading profile data.
 */
class ProfileLoadErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val syncProfileJob: SyncProfileJob
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Forest.e(exception, "An error occurred while loading profile data.")
        // Nothing is posted to the UI here; the failure is only logged and recorded.
        syncProfileJob.crashlyticsWrapper.recordException(exception)
    }
}
