package app.kci.seating

/** A check-in error as the screen shows it: the localized message text (built by app.ixlelio.ErrorMapper). */
data class ErrorUiModel(val text: String)
