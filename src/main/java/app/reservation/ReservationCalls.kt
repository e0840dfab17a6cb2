package app.reservation

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.auth.SingleEventLiveData
import app.booking5.BookingFlowNavigator
import app.booking5.CancelBuchungBehaviour
import app.booking5.WeldeRenExit
import booking.errors.ErrorDialogState
import booking.errors.Subscriber
import booking.errors.SystemErrorListener

// The seat reservation's (ReservationFragment, BaseReservationFragment) calls under the names and arguments it uses.

/** The list of the connection's sections (ConnectionAdapter), under the name the fragment injects it by. */
typealias KciButtonUiModel = ConnectionAdapter

/** A tap on a section's row gives its number (abschnittsNummer). */
fun ConnectionAdapter.setOnSectionClick(onClick: (Int) -> Unit) = setOnItemClickListener { onClick(it as Int) }

fun ConnectionAdapter.refresh() = notifyDataSetChanged()

/** The hint that the reservation is mandatory (MandatoryHintComposable through ReservationSingletons). */
@Composable
@Suppress("UNCHECKED_CAST")
fun PflichtInfo() {
    (ReservationSingletons.INSTANCE.lambda as (androidx.compose.runtime.Composer, Int) -> Unit)(currentComposer, 0)
}

/** A one-shot event is cleared, so a new observer is not given it again. */
fun SingleEventLiveData<*>.reset() = clearPending()

/** The reservation's dialog with "retry" ([onRetry]) and "cancel". */
fun BaseReservationFragment.showRetryErrorDialog(titleId: Int, msgId: Int, retryTextId: Int, onRetry: () -> Unit, cancelTextId: Int) =
    showDialog(titleId, msgId, retryTextId, onRetry, cancelTextId)

/** A system error without a named exit. */
fun SystemErrorListener.showSystemError(state: ErrorDialogState, message: String?) =
    SystemErrorListener.Defaults.showSystemError(this, state, message, null, 4, null)

/** One step up in the booking host: its back handling. */
fun BookingFlowNavigator.navigateUp() = (this as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()

fun BookingFlowNavigator.cancelBuchung(exit: WeldeRenExit, showDialog: Boolean, isSystemError: Boolean) =
    cancelBuchung(CancelBuchungBehaviour.valueOf(exit.name), showDialog, isSystemError, null)

fun BookingFlowNavigator.cancelBuchung(cancelBuchungBehaviour: CancelBuchungBehaviour, bestpriceAlreadyWorked: Boolean, cancelHimReise: Boolean) =
    cancelBuchung(cancelBuchungBehaviour, bestpriceAlreadyWorked, cancelHimReise, null)

fun BookingFlowNavigator.showSystemError(state: ErrorDialogState, subscriber: Subscriber, message: String?) =
    showSystemError(state, subscriber, WeldeRenExit.BACK_TO_ANGEBOTE, message, false)

val app.reservation.ui.SeatSelectionViewModel.uiEvents get() = eventFlow

val app.reservation.ui.SeatSelectionViewModel.result get() = resultLiveData

val app.reservation.ui.ReservationDisplayEffect.DisplayReservation.reservation: price.model.ReservationUiModel get() = uiModel

fun app.ui.common.ProgressDialogFragment.Companion.newInstance(drawableResId: Int, messageResId: Int, progressTitle: String) =
    newInstance(drawableResId, messageResId, progressTitle)

/** Adds the reservation (not a change of its seats). */
fun app.reservation.ui.ReservationScreen.addReservation() = app.reservation.ui.ReservationScreen.DefaultImpls.`addReservation$default`(this, false, 1, null)

fun SystemErrorListener.showSystemError(state: ErrorDialogState) =
    SystemErrorListener.Defaults.showSystemError(this, state, null, null, 6, null)
