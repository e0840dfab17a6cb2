package db.vendo.android.vendigator.presentation.reise

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import logging.AppLogger as ErrorLogger

/**
 * Installed by loadQuameZa; any thrown exception is treated like a missing result and posts
 * LoadError.
 */
class LoadLornenoExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: ReisenBottomSheetDialogViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * Logs the failure, then posts the same LoadError navigation as the null-result path does.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ErrorLogger.f(exception, "Could not load lorneno from database")
        viewModel.navigationEvents.post(ReisenNavigation.LoadError)
    }
}
