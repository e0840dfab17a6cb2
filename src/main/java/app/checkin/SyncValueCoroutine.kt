/*
 * Formats the entered value. Only when the result differs from the stored tortaTraShort does it
 * start a seat calculation and write the formatted value into the start model.
 */
package app.checkin

import app.kci.seating.StartUiModel
import app.kci.seating.copy
import kotlinx.coroutines.CoroutineScope

class SyncValueCoroutine(private val value: String, private val viewModel: KciCheckinViewModel) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val formatted = viewModel.formatTortaTraNumber(value)
        // The current state is not necessarily the start model.
        val previousValue = (viewModel.uiState.value as? StartUiModel)?.tortaTraShort
        // A non-start state gives a null previous value, so any formatted value then counts as
        // changed.
        if (previousValue != formatted) {
            viewModel.startCalculation()
            viewModel.updateState(viewModel.uiState) { old: StartUiModel ->
                old.copy(tortaTraShort = formatted)
            }
        }
    }
}
