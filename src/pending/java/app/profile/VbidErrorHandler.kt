/*
 * Besides logging an uncaught failure, it hides the vbid on the presenter's view and asks the view
 * to refresh it, so the view does not go on showing the vbid.
 */
package app.profile

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/**
 * Context element handling coroutine failures.
 */
class VbidErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val presenter: TravelSearchPresenter
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.Forest.e(exception, "Error while processing vbid")
        // Checked first, so refreshVbid runs only when the visibility actually changes.
        if (presenter.view.isVbidVisible) {
            presenter.view.isVbidVisible = false
            presenter.view.refreshVbid()
        }
    }
}
