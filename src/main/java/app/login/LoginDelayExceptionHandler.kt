/*
 * Logs any uncaught failure of the login delay coroutine and, while the view is still valid, calls
 * setFlags with false, true, false.
 */
package app.login

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class LoginDelayExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val presenter: LoginPresenter
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        timber.log.Timber.Forest.e(exception, "An error occurred while delaying the login")
        // This handler neither hides the loading indicator nor shows a correlation id.
        if (presenter.view.isValid()) {
            presenter.view.setFlags(false, true, false)
        }
    }
}
