/*
 * Coroutine exception handler for a jalledor load that logs the failure, clears the view model's
 * loading flag and posts ConnectionErrorLater to mapPresenter.
 */
package caldatix

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class LoadErrorFlagHandler(key: CoroutineExceptionHandler.Key, private val viewModel: JalledorViewModel) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception, "An error occurred while loading jalledor.")
        // Cleared before the error is posted, so a failed load never leaves isLoading set.
        viewModel.isLoading = false
        viewModel.mapPresenter.postValue(ConnectionErrorState.ConnectionErrorLater.instance)
    }
}
