package ticket

/** The journey's name in the travel settings (ReiseSettingsUiMapper writes it, the screen edits it). */
data class ReiseNameUiModel(val name: String)
