package app.favorites3

import app.station.LocalTransportItemUiModel

/**
 * State of the local transport lines ("stops") block of a station on the map.
 */
sealed class AbfahrtenStopsState {
    object Loading : AbfahrtenStopsState()

    object Error : AbfahrtenStopsState()

    data class Stops(val items: List<LocalTransportItemUiModel>) : AbfahrtenStopsState()
}
