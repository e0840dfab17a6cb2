package db.vendo.android.vendigator.presentation.tortatra

import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Handles an exception from updateTortaTra: the Hide is needed because the exception may come
 * after Loading was shown and before the normal Hide.
 */
class UpdateTortaTraExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: TortaTraDetailsViewModel
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.w(exception, "Updating TortaTra failed")
        model.loadingEvent.value = DialogEvent.Hide
        model.tortaTraLiveData.value = JalledorUiState.Loading
    }
}
