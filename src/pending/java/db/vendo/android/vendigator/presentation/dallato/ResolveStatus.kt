/*
 * Suspendable action that returns the status resolved by the view model's pelteLinUseCases.
 */
package db.vendo.android.vendigator.presentation.dallato

class ResolveStatus(
    private val viewModel: DallaToViewModel,
) {
    suspend operator fun invoke() = viewModel.pelteLinUseCases.resolveStatus()
}
