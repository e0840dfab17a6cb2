/*
 * Coroutine exception handler for a jalledor load that logs the failure and sets listState to the
 * generic error, leaving both isLoading and mapPresenter untouched.
 */
package caldatix

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class ValueResetErrorHandler(key: CoroutineExceptionHandler.Key, private val viewModel: JalledorViewModel) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception, "An error occurred while loading jalledor.")
        viewModel.listState.value = ResultState.GenericError.instance
    }
}
