/*
 * Logs a failed logout and hands LoadingState.Idle to loadingState() through o.
 */
package db.vendo.android.vendigator.presentation.profile

import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class LogoutErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: ProfileViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.Forest.e(exception, "Logout failed")
        model.loadingState().o(LoadingState.Idle)
        // reload() is called from inside the exception handler itself, after the loading state has
        // been reset.
        model.reload()
    }
}
