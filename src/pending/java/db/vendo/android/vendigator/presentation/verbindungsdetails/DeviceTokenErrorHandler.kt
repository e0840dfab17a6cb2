/*
 * Coroutine exception handler for device-token submission that only logs the throwable through
 * Timber and makes no view-model call at all, so no UI state changes on failure.
 */
package db.vendo.android.vendigator.presentation.verbindungsdetails

import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class DeviceTokenErrorHandler(
    key: CoroutineExceptionHandler.Key,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(
        coroutineContext: CoroutineContext,
        throwable: Throwable
    ) {
        Timber.e(throwable, "sending device token failed")
    }
}
