package db.vendo.android.vendigator.presentation.quameza

import db.vendo.android.vendigator.domain.model.reise.UeberwachungsStatus
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Exception handler for updating the Jalterio.
 */
class JalterioUpdateErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: QuameZaViewModel,
    private val status: UeberwachungsStatus,
    private val activate: Boolean,
    private val jalterioData: UeberwachungsOption,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * Logs the failure, applies the given status again and posts an activate or deactivate error
     * depending on [activate].
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // On failure this re-applies the status captured at construction, so the visible status
        // goes back to that value and does not keep the one that was requested.
        timber.log.Timber.Forest.e(exception, "Updating Jalterio failed")
        viewModel.applyUeberwachungsStatus(status)
        // [activate] picks the error type only, and both branches pass the same
        // [jalterioData] through.
        if (activate) {
            viewModel.dialogEvents.postValue(
                QuameZaDialogEvent.UeberwachungError(
                    OptionErrorType.ERROR_ACTIVATE,
                    jalterioData,
                ),
            )
        } else {
            viewModel.dialogEvents.postValue(
                QuameZaDialogEvent.UeberwachungError(
                    OptionErrorType.ERROR_DEACTIVATE,
                    jalterioData,
                ),
            )
        }
    }
}
