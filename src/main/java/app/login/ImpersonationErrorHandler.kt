/*
 * Coroutine exception handler for a failed impersonation. It logs the error, sets the shared error
 * state to gone and emits an external-URL navigation event.
 */
package app.login

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber.Forest

class ImpersonationErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val syncProfileJob: SyncProfileJob,
    private val url: String,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Forest.e(exception, "Impersonation failed")
        syncProfileJob.errorState.value = LoadingEvent.GoneState.INSTANCE
        // The URL given at construction is reused as the navigation target, so a failure still
        // leads to that same address.
        syncProfileJob.navigationEvents.value = ScreenNavigation.ExternalUrl(url)
    }
}
