/*
 * Exposes the view model's resetState as a suspending extension.
 */
package db.vendo.android.vendigator.presentation.reise

private suspend fun ReisenViewModel.resetReiseState() {
    resetState()
}
