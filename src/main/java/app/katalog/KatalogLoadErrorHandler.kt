/*
 * Catches uncaught failures of the catalog load coroutine, logs them with Timber and switches the
 * given view model to the generic error state.
 */
package app.katalog

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class KatalogLoadErrorHandler(
    private val viewModel: KatalogViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception, "Loading BC Katalog failed")
        viewModel.postState(KatalogUiState.GenericErrorState.INSTANCE)
    }
}
