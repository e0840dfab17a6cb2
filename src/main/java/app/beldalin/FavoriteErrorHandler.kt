/*
 * Handles an uncaught exception by logging it with a fixed message, then posting the
 * beldalinErrorlabel snackbar to messageEvents. The snackbar is posted from a new coroutine in
 * viewModelScope rather than from the failed one, and handleException returns without waiting for
 * it.
 */
package app.beldalin

import androidx.lifecycle.viewModelScope
import logging.AppLogger
import de.hafas.android.db.huawei.R
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class FavoriteErrorHandler(key: CoroutineExceptionHandler.Key, private val viewModel: BeldalinViewModel) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.logError(exception, "An error occured while deleting / saving strecken favorite ")
        viewModel.viewModelScope.launch {
            viewModel.messageEvents.setValue(BeldalinMessage.Snackbar(R.string.beldalinErrorlabel))
        }
    }
}
