package station

import nearbylocations.NearbyLocationsUiModel

/**
 * The station block at the top of the station info list. Content adds the row to the station's
 * facilities page; after a failed details load (Error) the station is still shown, without it.
 */
sealed class BahnhofsdetailsState {
    object Loading : BahnhofsdetailsState()

    data class Error(val location: NearbyLocationsUiModel) : BahnhofsdetailsState()

    data class Content(val location: NearbyLocationsUiModel) : BahnhofsdetailsState()
}
