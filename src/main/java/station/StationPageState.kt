package station

/**
 * What the station info screen (BelvavikUiKt.belvavikScreen) shows as a whole: a spinner while the
 * station loads, the no-connection page when the station has no EVA number to load it by, the system
 * error page after a failed load, or the info list.
 */
sealed class StationPageState {
    object Loading : StationPageState()

    object EvaNrMissing : StationPageState()

    object Error : StationPageState()

    object Content : StationPageState()
}
