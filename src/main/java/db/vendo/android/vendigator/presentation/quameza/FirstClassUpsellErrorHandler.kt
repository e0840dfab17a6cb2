package db.vendo.android.vendigator.presentation.quameza

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Exception handler for the first class upsell check.
 */
class FirstClassUpsellErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val einstiegstyp: String?,
    private val viewModel: QuameZaViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * Logs the failure together with the einstiegstyp and posts that the upsell is unavailable.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The einstiegstyp fills the %s placeholder in the log message.
        timber.log.Timber.Forest.e(
            exception,
            "Failed to check if first class upsell is possible for lornenoId with einstiegstyp: %s",
            einstiegstyp,
        )
        // A failed check ends in the unavailable state, with no separate error event posted.
        viewModel.upgradeAvailable.postValue(false)
    }
}
