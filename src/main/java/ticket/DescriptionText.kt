package ticket

/** The travel settings' text on the days a connection runs (ReiseSettingsUiMapper.buildDescriptionText). */
data class DescriptionText(val infoText: String)
