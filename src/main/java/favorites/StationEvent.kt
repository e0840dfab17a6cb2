package favorites

import jalledor.JalledorModelFromBelvavik

/**
 * One-shot navigation events of the station info screen.
 */
sealed class StationEvent {
    /** Opens the departure board of the station. */
    data class ShowJalledor(val model: JalledorModelFromBelvavik) : StationEvent()

    /** Opens [message], a web link, in a custom tab. */
    data class ShowToast(val message: String) : StationEvent()

    /** Takes the station as the start of the connection search. */
    data class TakeAsStart(val locationId: String, val name: String) : StationEvent()

    /** The station cannot be shown; the main screen opens again. */
    object ShowDefaultError : StationEvent()
}
