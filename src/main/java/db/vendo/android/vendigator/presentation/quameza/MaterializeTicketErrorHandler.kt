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
     * Two posts go out on failure: the progress ends, and the one-shot ticket load error
     * dialog.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        timber.log.Timber.Forest.e(exception, "An error occured while trying to materialize the ticket.")
        // The event goes out before the state.
        viewModel.loadingState.postValue(QuameZaLoadingState.Idle)
        viewModel.dialogEvents.postValue(QuameZaDialogEvent.LoadTicketError)
    }
}
