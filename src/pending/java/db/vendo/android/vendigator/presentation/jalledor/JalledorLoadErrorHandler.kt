/*
 * Exception handler for a failed jalledor load: it logs the throwable and moves the screen into
 * its load-failed state.
 */
package db.vendo.android.vendigator.presentation.jalledor

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class JalledorLoadErrorHandler(key: CoroutineExceptionHandler.Key, private val viewModel: JalledorViewModel) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        timber.log.Timber.Forest.e(exception, "An error occurred while loading jalledor.")
        // This sets the screen state directly instead of emitting an event, so the failed state
        // stays until something else sets screenState.
        viewModel.screenState.value = JalledorState.LoadFailedState
    }
}
