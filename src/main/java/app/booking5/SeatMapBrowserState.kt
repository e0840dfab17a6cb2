package app.booking5

/** The seat map browser's states (empty, error, the seat map's URL) are the booking's error states, which GsdView draws. */
typealias SeatMapBrowserState = BookingErrorState
