/*
 * Coroutine context element stored under the key given by the caller, which receives exceptions
 * that escape a coroutine running with it. It logs the exception with its stack trace at error
 * level, then passes false to loadingLiveData and PurchaseFailed to eventLiveData.
 */
package db.vendo.android.vendigator.presentation.katalog

import timber.log.Timber

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Logs a failed purchase preparation, stops the loading state and reports the failure.
 */
class PurchaseExceptionHandler(key: CoroutineExceptionHandler.Key, private val model: KatalogKonfigurationViewModel) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.Forest.e(exception, "Preparing purchase failed")
        model.loadingLiveData.o(false)
        model.eventLiveData.o(JalledorUiState.PurchaseFailed)
    }
}
