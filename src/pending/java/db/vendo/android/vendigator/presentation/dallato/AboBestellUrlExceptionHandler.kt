/*
 * Coroutine exception handler for the Abo order URL request: it logs the throwable as an error,
 * then passes false to aboProgress and a ShowError event with AboBestellUrlFailed to events.
 */
package db.vendo.android.vendigator.presentation.dallato

import kotlinx.coroutines.CoroutineExceptionHandler

class AboBestellUrlExceptionHandler(
    private val viewModel: DallaToViewModel
) : CoroutineExceptionHandler by CoroutineExceptionHandler({ _, throwable ->
    timber.log.Timber.Forest.e(throwable, "Failed to load Abo Bestell URL")
    viewModel.aboProgress().o(false)
    viewModel.events().o(DallaToEvent.ShowError(yq.ErrorType.AboBestellUrlFailed))
})
