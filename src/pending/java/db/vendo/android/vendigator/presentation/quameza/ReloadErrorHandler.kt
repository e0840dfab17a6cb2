/*
 * Coroutine exception handler for reloads: it logs the uncaught throwable, then hands
 * LornenoUiModel.Reload.State.Error to the ViewModel's reloadState(). After a failed reload
 * coroutine, that state ends up as Error.
 */
package db.vendo.android.vendigator.presentation.quameza

import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ReloadErrorHandler(key: CoroutineExceptionHandler.Key, val model: StornoOptionenViewModel) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, e: Throwable) {
        Timber.Forest.e(e, "Error while trying to reload a lorneno")
        model.reloadState().o(LornenoUiModel.Reload.State.Error)
    }
}
