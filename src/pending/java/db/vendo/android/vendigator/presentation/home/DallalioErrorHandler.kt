package db.vendo.android.vendigator.presentation.home

import logging.AppLogger as ErrorLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class DallalioErrorHandler(private val viewModel: HomeViewModel) : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(
        CoroutineExceptionHandler) {
    /**
     * Clearing dallalio to null drops any earlier content, so stale data is not shown after a
     * failed load.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ErrorLogger.error(exception, "Loading Dallalio failed")
        viewModel.dallalio.value = null
    }
}
