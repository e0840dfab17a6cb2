/*
 * Logs any uncaught failure of the coroutine that loads the GK Kontext and, when the view allows
 * it, resets the login view.
 */
package app.login

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class GkKontextExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val presenter: LoginPresenter
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        timber.log.Timber.Forest.e(exception, "An error occurred while loading GK Kontext")
        // Only a still-valid view gets its loading indicator hidden and the short correlation id
        // passed to setLastName.
        if (presenter.view.isValid()) {
            presenter.view.hideLoading()
            presenter.view.setLastName(presenter.monitoringUseCases.getShortCorrelationId())
        }
    }
}
