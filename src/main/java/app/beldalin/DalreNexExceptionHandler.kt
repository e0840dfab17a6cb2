/*
 * Coroutine exception handler that logs any uncaught failure at error level and posts an
 * ErrorEvent to the view model's messages. It uses postValue because the handler runs on the
 * failing coroutine's thread.
 */
package app.beldalin

import de.hafas.android.db.huawei.R
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLogger

class DalreNexExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val reisewunschViewModel: ReisewunschViewModel,
) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.e(exception, "Error while creating a Freie Reise")
        reisewunschViewModel.messages.postValue(BeldalinUiEvents.ErrorEvent(R.string.reiseLoeschenUnexpectedError))
    }
}
