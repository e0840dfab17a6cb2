package caldatix

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/**
 * On a failed earlier page, turns off loading earlier rows and posts ConnectionErrorBefore; unlike
 * the load handler it leaves isLoading untouched.
 */
class TimeResetErrorHandler(key: CoroutineExceptionHandler.Key, private val viewModel: JalledorViewModel) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception, "An error occurred while loading jalledor.")
        viewModel.setCanLoadEarlier(false)
        viewModel.mapPresenter.postValue(ConnectionErrorState.ConnectionErrorBefore.instance)
    }
}
