/*
 * Logs any uncaught failure of the coroutine that exchanges an auth code for tokens and, when the
 * view allows it, resets the login view.
 */
package app.login

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class AuthCodeExchangeExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val presenter: LoginPresenter
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        timber.log.Timber.Forest.e(exception, "An error occurred while exchanging auth code for tokens")
        // The view is touched only while isValid() holds; otherwise the failure is just logged.
        if (presenter.view.isValid()) {
            presenter.view.hideLoading()
            presenter.view.setLastName(presenter.monitoringUseCases.getShortCorrelationId())
        }
    }
}
