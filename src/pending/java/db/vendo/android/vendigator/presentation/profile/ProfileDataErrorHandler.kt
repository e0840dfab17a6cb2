/*
 * Logs a profile-data load failure and forwards the same exception to the view model's
 * errorHandler.handleError, which decides any further reaction.
 */
package db.vendo.android.vendigator.presentation.profile

import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ProfileDataErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: ProfileViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.Forest.e(exception, "An error occurred while loading profile data.")
        model.errorHandler.handleError(exception)
    }
}
