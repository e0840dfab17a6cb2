/*
 * Logs a failure to load storno options and then reports it through the shared generic error
 * state. postValue hands the value to the main thread, so this works from any thread.
 */
package app.mivanor

import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class StornoOptionsErrorHandler(
    key: CoroutineExceptionHandler.Key,
    val viewModel: StornoOptionenViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, throwable: Throwable) {
        AppLogger.e(throwable, "Error while loading StornoOptions")
        viewModel.stateLiveData.postValue(StornoState.ErrorState.GenericError.INSTANCE)
    }
}
