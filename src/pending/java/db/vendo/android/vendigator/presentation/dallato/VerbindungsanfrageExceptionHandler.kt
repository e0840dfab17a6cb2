/*
 * Coroutine exception handler for rebuilding the Verbindungsanfrage: it logs the throwable as a
 * warning, then passes false to reconstructionProgress and a ShowError event with
 * VerbindungsanfrageFailed to events.
 */
package db.vendo.android.vendigator.presentation.dallato

import kotlinx.coroutines.CoroutineExceptionHandler

class VerbindungsanfrageExceptionHandler(
    private val viewModel: DallaToViewModel
) : CoroutineExceptionHandler by CoroutineExceptionHandler({ _, throwable ->
    timber.log.Timber.Forest.w(throwable, "Reconstruction of Verbindungsanfrage failed")
    viewModel.reconstructionProgress().o(false)
    viewModel.events().o(DallaToEvent.ShowError(yq.ErrorType.VerbindungsanfrageFailed))
})
