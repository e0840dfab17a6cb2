/*
 * Exception handler for a failed logout. It logs the error, emits a generic-error message and then
 * calls openLink on the SyncProfileJob.
 */
package app.login

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber.Forest

class LogoutErrorHandler(key: CoroutineExceptionHandler.Key, private val syncProfileJob: SyncProfileJob): AbstractCoroutineContextElement(
    key
), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Forest.e(exception, "Logout failed")
        syncProfileJob.messageEvents.value = TortaTraSideEffect.ShowGenericError.INSTANCE
        // openLink is still called on failure, after the error message has been set.
        syncProfileJob.openLink()
    }
}
