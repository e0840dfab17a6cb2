package app.ui.model2

/**
 * Texts of a confirmation dialog: title, message and the label of the confirming button.
 */
data class DialogUiModel(
    val title: String,
    val message: String,
    val confirmText: String,
)
