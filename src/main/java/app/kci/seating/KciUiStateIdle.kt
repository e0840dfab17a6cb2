package app.kci.seating

/** The check-in screen state when nothing can be shown: loading or the check-in status failed. */
object KciUiStateIdle : ScreenModel(null) {
    override fun toString(): String = "KciUiStateIdle"
}
