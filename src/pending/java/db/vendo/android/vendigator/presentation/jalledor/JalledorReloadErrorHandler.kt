/*
 * Handles a failed jalledor reload by logging it, clearing the previous-loading flag and emitting
 * ShowErrorEvent on errorEvents.
 */
package db.vendo.android.vendigator.presentation.jalledor

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class JalledorReloadErrorHandler(key: CoroutineExceptionHandler.Key,
                                      private val viewModel: JalledorViewModel,
) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        timber.log.Timber.Forest.e(exception, "An error occurred while loading jalledor.")
        // This handler mirrors JalledorLoadErrorResetHandler but clears the previous-loading flag
        // and sends ShowErrorEvent instead.
        viewModel.setLoadingPrevious(false)
        viewModel.errorEvents.o(JalledorEvent.ShowErrorEvent)
    }
}
