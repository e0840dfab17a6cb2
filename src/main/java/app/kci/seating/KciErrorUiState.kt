package app.kci.seating

/** The check-in screen state after a failure; the start screens show it as the error screen. */
object KciErrorUiState : ScreenModel(null) {
    override fun toString(): String = "KciErrorUiState"
}
