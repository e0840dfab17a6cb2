/*
 * Handles a failed jalledor load by logging it, clearing the later-loading flag and emitting a
 * one-off LoadingFailedEvent.
 */
package db.vendo.android.vendigator.presentation.jalledor

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class JalledorLoadErrorResetHandler(key: CoroutineExceptionHandler.Key,
                                         private val viewModel: JalledorViewModel,
) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        timber.log.Timber.Forest.e(exception, "An error occurred while loading jalledor.")
        // The flag is cleared before the event is sent, so a loading indicator driven by it stops
        // even though the load failed.
        viewModel.setLoadingLater(false)
        viewModel.errorEvents.o(JalledorEvent.LoadingFailedEvent)
    }
}
