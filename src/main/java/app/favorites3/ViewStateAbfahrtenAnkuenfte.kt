package app.favorites3

import app.beldalin.ui.IdentifiedUiModel

/**
 * State of the departures/arrivals list shown in the station bottom sheet.
 */
sealed class ViewStateAbfahrtenAnkuenfte {
    object Loading : ViewStateAbfahrtenAnkuenfte()

    object Error : ViewStateAbfahrtenAnkuenfte()

    /** Rows to show; the compose list reads them through [items]. */
    open class Content(val items: List<IdentifiedUiModel>) : ViewStateAbfahrtenAnkuenfte()

    class Loaded(items: List<IdentifiedUiModel>) : Content(items)
}
