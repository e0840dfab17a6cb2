package app.booking5

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import timber.log.Timber

/**
 * Failures loading Peltelin are only logged; no UI state changes, so the screen carries on
 * without it.
 */
class PeltelinExceptionHandler(
    key: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.Forest.e(exception, "Loading Peltelin failed")
    }
}
