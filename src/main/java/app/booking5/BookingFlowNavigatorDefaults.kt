package app.booking5

import booking.errors.ErrorDialogState
import booking.errors.Subscriber
import login.LoginDecisionFragment

/*
 * The Kotlin call forms of the defaults that [BookingFlowNavigator.DefaultImpls] fills in: its steps call the host
 * with the trailing arguments left out.
 */

fun BookingFlowNavigator.navigateToLoginDecision(isAutonomousReservation: Boolean) =
    BookingFlowNavigator.DefaultImpls.`navigateToLoginDecision$default`(this, isAutonomousReservation, null, 2, null)

fun BookingFlowNavigator.navigateToBeldalin(keepBackstackOffer: Boolean = false) =
    BookingFlowNavigator.DefaultImpls.`navigateToBeldalin$default`(this, keepBackstackOffer, false, 2, null)

fun BookingFlowNavigator.navigateToDallaTo() = BookingFlowNavigator.DefaultImpls.`navigateToDallaTo$default`(this, false, 1, null)

fun BookingFlowNavigator.navigateToProfile() = BookingFlowNavigator.DefaultImpls.`navigateToProfile$default`(this, false, false, 3, null)

fun BookingFlowNavigator.navigateToReisen() = BookingFlowNavigator.DefaultImpls.`navigateToReisen$default`(this, false, 1, null)

fun BookingFlowNavigator.navigateToReisewunsch() = BookingFlowNavigator.DefaultImpls.`navigateToReisewunsch$default`(this, false, 1, null)

fun BookingFlowNavigator.showProgressOverlay() = BookingFlowNavigator.DefaultImpls.`showProgressOverlay$default`(this, null, 1, null)

fun BookingFlowNavigator.cancelBuchung(behaviour: CancelBuchungBehaviour, isSystemError: Boolean = false) =
    BookingFlowNavigator.DefaultImpls.`cancelBuchung$default`(this, behaviour, true, isSystemError, null, 10, null)

fun BookingFlowNavigator.showSystemError(state: ErrorDialogState, subscriber: Subscriber) =
    BookingFlowNavigator.DefaultImpls.`showSystemError$default`(this, state, subscriber, null, null, false, 28, null)
