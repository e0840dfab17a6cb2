package app.kci.seating

/*
 * Kotlin access to the Java StartUiModel under the names its Kotlin callers (the check-in view
 * model, its reducers and the start screen kci.nav.KciStartScreenKt) use.
 */

/** Copy with named arguments; every property not named keeps its current value. */
fun StartUiModel.copy(
    titleResId: Int = this.titleResId,
    confirmButtonLabel: Int = this.confirmButtonLabel,
    hasReservationButton: Boolean = this.isHasReservationButton,
    departure: String = this.departure,
    arrival: String = this.arrival,
    trainName: String = this.trainName,
    seats: List<SeatsUiModel> = this.seats,
    enableCheckinButton: Boolean = this.isEnableCheckinButton,
    showTortaTraLayout: Boolean = this.isShowTortaTraLayout,
    tortaTraShort: String = this.tortaTraShort,
    tortaTraError: TortaTraError = this.tortaTraError,
    recheckinPossibleTextVisible: Boolean = this.isRecheckinPossibleTextVisible,
    viaQrCodeButtonHidden: Boolean = this.isViaQrCodeButtonHidden,
): StartUiModel = copy(
    titleResId, confirmButtonLabel, hasReservationButton, departure, arrival, trainName, seats,
    enableCheckinButton, showTortaTraLayout, tortaTraShort, tortaTraError, recheckinPossibleTextVisible,
    viaQrCodeButtonHidden,
)

/** The plural title resource, chosen by the number of seat rows. */
val StartUiModel.title: Int get() = titleResId

val StartUiModel.showTortaTraLayout: Boolean get() = isShowTortaTraLayout

val StartUiModel.hasReservationButton: Boolean get() = isHasReservationButton

val StartUiModel.isCheckinEnabled: Boolean get() = isEnableCheckinButton

val StartUiModel.isRecheckinPossible: Boolean get() = isRecheckinPossibleTextVisible

/** Seats came from a scanned QR code, so the scan button is hidden. */
val StartUiModel.isQrCodeScanned: Boolean get() = isViaQrCodeButtonHidden
