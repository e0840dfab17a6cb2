package app.offer.ui

import android.content.Context
import app.booking5.BookingFlowNavigator
import app.booking5.CancelBuchungBehaviour
import app.basket.model.OptionTileUiModel
import app.booking.details.Direction
import app.checkout.DisplayState
import app.checkout.NavigationEvent
import booking.errors.ErrorDialogState
import booking.errors.Subscriber

// The booking host's members and the events' fields under the names the chosen offer (GewaehltesAngebotFragment) calls them by.

internal fun BookingFlowNavigator.showSystemError(error: ErrorDialogState, flowType: Subscriber, supportErrorId: String?) =
    showSystemError(error, flowType, app.booking5.WeldeRenExit.BACK_TO_ANGEBOTE, supportErrorId, false)

internal fun BookingFlowNavigator.cancelBuchung(toHome: CancelBuchungBehaviour, showConfirmation: Boolean, forceToTickets: Boolean) =
    cancelBuchung(toHome, showConfirmation, forceToTickets, null)

internal fun BookingFlowNavigator.setLoadingVisible(visible: Boolean) =
    if (visible) showProgressOverlay(app.booking5.BookingStatusStep.EXECUTING_BOOKING) else dismissProgress()

internal fun BookingFlowNavigator.navigateToLoginDecision(isGuestBookingAllowed: Boolean) =
    navigateToLoginDecision(isGuestBookingAllowed, login.LoginDecisionFragment.ProceedWith.DEFAULT)

/** The chosen offer's only call of it, for its card cross-sell (ToCrossSellTortatraDetails): the host's cross-sell details. */
internal fun BookingFlowNavigator.navigateToBeldalin(success: Boolean) =
    (this as? db.vendo.android.vendigator.view.buchung.WeldeRenActivity)?.openCrossSellTortatraDetails() ?: navigateToBeldalin(success, false)

internal fun BookingFlowNavigator.navigateToDeeplink(deepLink: String) = navigateToDeeplink(deepLink)

internal val NavigationEvent.PopSystemError.inclusive: Boolean get() = isInclusive

internal val NavigationEvent.NavigateToLoginDecision.isGuestBookingAllowed: Boolean get() = guestBookingAllowed

internal fun auth.DeviceAuthIntents.createDeviceAuthIntent(context: Context) = createConfirmPasswordIntent(context)

/** The travel solution's event names no direction: it shows the outward trip's tab. */
internal val NavigationEvent.ToTravelSolution.isHinfahrt: Boolean get() = true

/** The chosen offer's screen for this state (the Compose form of [SelectedOfferKt.showScreen]). */
@androidx.compose.runtime.Composable
internal fun DisplayState.showScreen(
    onStartBooking: (Direction) -> Unit, onBack: () -> Unit, onErrorDialogAction: (OptionTileUiModel) -> Unit,
    onResume: () -> Unit, onHideProgress: () -> Unit, onShowProgress: () -> Unit,
) = SelectedOfferKt.showScreen(
    this, onStartBooking, onBack, onErrorDialogAction, onResume, onHideProgress, onShowProgress,
    androidx.compose.runtime.currentComposer, 0,
)
