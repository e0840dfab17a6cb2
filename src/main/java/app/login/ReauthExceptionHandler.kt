/*
 * Logs any uncaught failure while fetching the logged-in user for re-authentication. If the view
 * is still valid, it also passes the short correlation id to setLastName.
 */
package app.login

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ReauthExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val presenter: LoginPresenter
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        timber.log.Timber.Forest.e(exception, "An error occurred while getting logged in user for re-authentication")
        // There is no hideLoading call here, so any loading state stays as it is.
        if (presenter.view.isValid()) {
            presenter.view.setLastName(presenter.monitoringUseCases.getShortCorrelationId())
        }
    }
}
