/*
 * Coroutine exception handler for loading the Storno options: it logs any uncaught throwable, then
 * hands StornoOptionenUiModel.Load.State.Error to the object returned by the ViewModel's
 * optionenLoadState().
 */
package db.vendo.android.vendigator.presentation.quameza

import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class LoadOptionsErrorHandler(key: CoroutineExceptionHandler.Key, val model: StornoOptionenViewModel) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, e: Throwable) {
        Timber.Forest.e(e, "Error while loading StornoOptions")
        model.optionenLoadState().o(StornoOptionenUiModel.Load.State.Error)
    }
}
