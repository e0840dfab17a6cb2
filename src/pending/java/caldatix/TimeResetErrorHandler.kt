package caldatix

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber as AppLogger

/**
 * On a failed time update, clears isTimeUpdating and posts ConnectionError; unlike the load
 * handler it leaves isLoading untouched.
 */
class TimeResetErrorHandler(key: CoroutineExceptionHandler.Key, private val viewModel: JalledorViewModel) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.e(exception, "An error occurred while loading jalledor.")
        viewModel.isTimeUpdating = false
        viewModel.mapPresenter.postValue(ConnectionErrorState.ConnectionError)
    }
}
