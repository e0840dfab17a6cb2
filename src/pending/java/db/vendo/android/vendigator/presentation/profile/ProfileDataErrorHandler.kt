package db.vendo.android.vendigator.presentation.profile

import timber.log.Timber as a_2
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ProfileDataErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: ProfileViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
    /**
     * Logging is local; the decision about what the user sees stays with the model's errorHandler.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        a_2.Forest.e(exception, "An error occurred while loading profile data.")
        model.errorHandler.handleError(exception)
    }
}
