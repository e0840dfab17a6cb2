package db.vendo.android.vendigator.presentation.reise

/**
 * The setting is applied first and resetState runs afterwards, the reverse of
 * updateStateAfterReset.
 */
private suspend fun ReisenViewModel.updateStateWithSettings() {
    state.value = state.value?.copy(settingEnabled = getSettings().isSettingEnabled())
    resetState()
}
