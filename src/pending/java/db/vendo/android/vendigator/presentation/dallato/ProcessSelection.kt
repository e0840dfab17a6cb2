/*
 * Suspendable action that hands the selection parameters to the view model's
 * beldalinUseCases.processSelection and returns its result.
 */
package db.vendo.android.vendigator.presentation.dallato

import ql.SelectionRequest

class ProcessSelection(
    private val viewModel: DallaToViewModel,
    private val selection: SelectionRequest.Params,
) {
    suspend operator fun invoke() = viewModel.beldalinUseCases.processSelection(selection)
}
