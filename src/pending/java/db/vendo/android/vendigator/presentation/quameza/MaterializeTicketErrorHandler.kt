package db.vendo.android.vendigator.presentation.quameza

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Exception handler for materializing the ticket: logs the failure and posts it to the view model.
 */
class MaterializeTicketErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: QuameZaViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * Two posts go out on failure. One is a one-shot event for the failed materialize, and the
     * other sets the lasting state that the ticket load failed.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        timber.log.Timber.Forest.e(exception, "An error occured while trying to materialize the ticket.")
        // The event goes out before the state.
        viewModel.uiEvents().o(QuameZaUiEvents.TicketMaterializeFailed)
        viewModel.uiState().o(QuameZaUiState.TicketLoadFailed)
    }
}
