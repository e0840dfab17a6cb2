/*
 * Handles an uncaught teaser load failure by logging it and replacing the teaser with what
 * homeCardUiMapper produces for no data.
 */
package db.vendo.android.vendigator.presentation.home

import logging.AppLogger as ErrorLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class TeaserErrorHandler(private val viewModel: HomeViewModel) : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(
        CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ErrorLogger.error(exception, "Loading Teaser failed")
        // Mapping null, rather than keeping the old value, drops the earlier teaser content.
        viewModel.teaser.value = viewModel.homeCardUiMapper.map(null)
    }
}
