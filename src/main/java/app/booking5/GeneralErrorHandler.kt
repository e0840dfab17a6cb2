/*
 * Coroutine exception handler that logs the exception without message text and posts GeneralError
 * to buchungsState, whatever type the exception has, so observers can show a generic error.
 */
package app.booking5

import logging.AppLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class GeneralErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: WeldeRenViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.Forest.e(exception)
        viewModel.buchungsState.postValue(WeldeRenEvent.GeneralError.INSTANCE)
    }
}
