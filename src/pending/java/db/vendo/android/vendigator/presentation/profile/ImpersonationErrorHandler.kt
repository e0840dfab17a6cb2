/*
 * Logs a failed impersonation, then hands ProfileUiState.Error to uiState() and
 * ProfileEvent.ImpersonationFailed to events(), both through o.
 */
package db.vendo.android.vendigator.presentation.profile

import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ImpersonationErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: ProfileViewModel,
    private val target: String
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.Forest.e(exception, "Impersonation failed")
        model.uiState().o(ProfileUiState.Error)
        // The event carries the target given at construction; nothing is read from the exception
        // or the context.
        model.events().o(ProfileEvent.ImpersonationFailed(target))
    }
}
