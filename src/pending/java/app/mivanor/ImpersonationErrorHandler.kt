/*
 * Handles a failed impersonation in a coroutine that has this element in its context: it logs the
 * throwable and sets dialogState to AuftragBearbeiten for the userId given at construction.
 */
package app.mivanor

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class ImpersonationErrorHandler(key: CoroutineExceptionHandler.Key, private val viewModel: QuameZaViewModel, private val userId: String) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception, "Impersonation failed")
        viewModel.dialogState.value = BeldalinAction.AuftragBearbeiten(userId)
    }
}
