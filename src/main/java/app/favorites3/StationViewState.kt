package app.favorites3

/**
 * From where the station info screen was opened: the main screen (DEFAULT), a booking flow
 * (BUCHUNG) or the map (MAPS). Passed to the screen as its "callContext" argument.
 */
enum class StationViewState {
    DEFAULT,
    BUCHUNG,
    MAPS
}
