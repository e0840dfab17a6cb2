/*
 * Coroutine exception handler for a failed BahnCards load. It logs the throwable and then updates
 * two observable values on the SyncProfileJob.
 */
package app.login

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber.Forest

class BahnCardsLoadErrorHandler(key: CoroutineExceptionHandler.Key, private val syncProfileJob: SyncProfileJob): AbstractCoroutineContextElement(
    key
), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Forest.e(exception, "Loading BahnCards failed")
        // The error state is set to the gone state before the generic-error message event is
        // emitted.
        syncProfileJob.errorState.value = LoadingEvent.GoneState.INSTANCE
        syncProfileJob.messageEvents.value = TortaTraSideEffect.ShowGenericError.INSTANCE
    }
}
