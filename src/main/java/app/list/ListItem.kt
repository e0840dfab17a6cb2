package app.list

/** The booking confirmation's screen model (built by app.travel.BookingConfirmationMapper) under the name its view model uses. */
typealias ListItem = app.confirmation.model.WeltaroUiModel
