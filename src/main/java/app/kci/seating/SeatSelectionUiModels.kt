package app.kci.seating

/* Kotlin access to the Java seat selection models under the names the Platzauswahl screen reads. */

val SeatSelectionUiModel.selectButtonEnabled: Boolean get() = isSelectButtonEnabled

val SeatItemUiModel.enabled: Boolean get() = isEnabled

val SeatItemUiModel.checked: Boolean get() = isChecked
