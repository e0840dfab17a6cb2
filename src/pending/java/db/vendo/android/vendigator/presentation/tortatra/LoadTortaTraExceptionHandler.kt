package db.vendo.android.vendigator.presentation.tortatra

import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Handles an exception from loadTortaTra: logs it and sets the same state as a card that is not
 * found.
 */
class LoadTortaTraExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: TortaTraDetailsViewModel
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.w(exception, "Loading TortaTra from Database failed")
        model.tortaTraLiveData.value = JalledorUiState.Loading
    }
}
