/*
 * Coroutine exception handler for resolving the current position: besides logging the exception,
 * it posts ResolveCurrentPositionError to the view model's pendingActions, so observers of those
 * actions learn of the failure.
 */
package app.map

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class ResolvePositionErrorHandler(key: CoroutineExceptionHandler.Key, private val mapViewModel: MapViewModel) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.Forest.e(exception, "Resolving current position failed")
        mapViewModel.pendingActions.postValue(ResolveLocationError.ResolveCurrentPositionError.INSTANCE)
    }
}
