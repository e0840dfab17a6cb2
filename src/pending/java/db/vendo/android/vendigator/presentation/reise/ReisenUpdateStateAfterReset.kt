/*
 * Resets state, then turns settingEnabled off. A null state stays null.
 */
package db.vendo.android.vendigator.presentation.reise

private suspend fun ReisenViewModel.updateStateAfterReset() {
    resetState()
    state.value = state.value?.copy(settingEnabled = false)
}
