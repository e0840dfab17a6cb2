package db.vendo.android.vendigator.presentation.reise

/**
 * resetState runs first and the setting is applied afterwards, as in updateStateAfterReset,
 * so the reset cannot overwrite the user's setting.
 */
private suspend fun ReisenViewModel.updateStateWithSettings() {
    resetState()
    state.value = state.value?.copy(settingEnabled = getSettings().isSettingEnabled())
}
