/*
 * Suspendable action that clears the saved search state through the view model's preferences
 * repository.
 */
package db.vendo.android.vendigator.presentation.dallato

class ClearSearchState(
    private val viewModel: DallaToViewModel,
) {
    suspend operator fun invoke() {
        viewModel.preferencesRepository.clearSearchState()
    }
}
