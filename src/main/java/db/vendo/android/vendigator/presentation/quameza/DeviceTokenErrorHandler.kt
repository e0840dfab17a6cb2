package db.vendo.android.vendigator.presentation.quameza

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Exception handler for sending the device token; only logs the failure.
 */
class DeviceTokenErrorHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * The failure is not passed to the view model, so the UI shows nothing for it.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        timber.log.Timber.Forest.e(exception, "sending device token failed")
    }
}
