/*
 * Handles a failed connection search by logging it, then passing DefaultError to handleSearchError
 * in a new viewModelScope coroutine, whatever the exception type.
 */
package app.beldalin

import androidx.lifecycle.viewModelScope
import logging.AppLogger
import domain.errormapping.ConnectionSearchService
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class SearchErrorHandler(key: CoroutineExceptionHandler.Key, private val viewModel: BeldalinViewModel) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.logError(exception, "An error occured while executing search for Loesungsmoeglichkeiten")
        // The search type comes from the failing coroutine's context; without a
        // SearchTypeContextElement the error is handled as a NOW search.
        val searchType = context[BeldalinViewModel.SearchTypeContextElement.Key]
            ?.searchType ?: SearchLoadMode.NOW
        viewModel.viewModelScope.launch {
            viewModel.handleSearchError(ConnectionSearchService.SearchError.DefaultError, searchType)
        }
    }
}
