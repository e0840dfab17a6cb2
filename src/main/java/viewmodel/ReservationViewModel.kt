package viewmodel

/** The seat reservation's view model (app.reservation.ReservationFragment) under the name the fragment types it by. */
typealias ReservationViewModel = app.reservation.ui.SeatSelectionViewModel

/** The view model the seat reservation hands to the host's system error (its subscriber). */
typealias BaseViewModel = booking.errors.Subscriber
