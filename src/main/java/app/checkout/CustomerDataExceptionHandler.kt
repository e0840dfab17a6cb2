package app.checkout

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber as a_2

class CustomerDataExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * Only logs; a failed customer data sync produces no user-visible error.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        a_2.Forest.w(exception, "Syncing customer data failed with exception")
    }
}
