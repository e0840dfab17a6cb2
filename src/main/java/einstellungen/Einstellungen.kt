package einstellungen

/** The notification settings of a trip (ticket.TripNotificationUiModel) under the name the booking confirmation uses. */
typealias Einstellungen = ticket.TripNotificationUiModel
