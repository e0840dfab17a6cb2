package app.booking5

import booking.errors.ErrorDialogState
import booking.errors.Subscriber

/*
 * The Kotlin call forms of the defaults that [BookingFlowNavigator.DefaultImpls] fills in: its steps call the host
 * with the trailing arguments left out.
 */

fun BookingFlowNavigator.navigateToBeldalin(keepBackstackOffer: Boolean = false) =
    BookingFlowNavigator.DefaultImpls.`navigateToBeldalin$default`(this, keepBackstackOffer, false, 2, null)

fun BookingFlowNavigator.showSystemError(state: ErrorDialogState, subscriber: Subscriber, exit: WeldeRenExit) =
    BookingFlowNavigator.DefaultImpls.`showSystemError$default`(this, state, subscriber, exit, null, false, 24, null)
