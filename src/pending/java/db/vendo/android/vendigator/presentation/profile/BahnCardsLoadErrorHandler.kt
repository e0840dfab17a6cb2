/*
 * Logs a failed BahnCard load, then hands ProfileUiState.Error to uiState() and LoadingState.Idle
 * to loadingState() through o.
 */
package db.vendo.android.vendigator.presentation.profile

import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * key can only be CoroutineExceptionHandler.Key, which is the key a coroutine context uses to look
 * up its exception handler.
 */
class BahnCardsLoadErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: ProfileViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.Forest.e(exception, "Loading BahnCards failed")
        model.uiState().o(ProfileUiState.Error)
        model.loadingState().o(LoadingState.Idle)
    }
}
