/*
 * Puts a chosen location on the map screen: when it has coordinates, it fills the view model's
 * tab, details, search-bar, camera and marker state and records a tracking event; without
 * coordinates it does nothing and yields null.
 */
package app.map

import de.hafas.android.db.huawei.R
import db.vendo.android.vendigator.domain.model.location.Location
import kotlinx.coroutines.CoroutineScope

class ShowLocationOnMap(
    private val location: Location,
    private val mapViewModel: MapViewModel,
    private val zoom: Float,
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? = with(mapViewModel) {
        // The let block's value is the Unit returned by the last postValue, so invoke returns null
        // only when the location has no coordinates.
        location.coordinates?.let { coord ->
            val locationItem =
                locationInfoUiMapper.toLocationItem(location, location.locationId)

            when (location.locationType) {
                // Only stations post tab content and get Jalledor support, which hinges on a
                // non-blank evaNr.
                Location.LocationType.ST -> {
                    tabState.postValue(
                        StationInfoState.StationAndBottomSheetContent(locationItem)
                    )
                    // Assigned directly rather than posted like the other fields here; an evaNr of
                    // "123" makes the fourth flag true, while a null, empty or blank evaNr makes
                    // it false.
                    toastEvents.value =
                        LocationDetailsState.LocationDetails(
                            locationItem.name,
                            locationItem.locationId,
                            false,
                            !locationItem.evaNr.isNullOrBlank(),
                            locationItem.evaNr
                        )
                }

                else -> {
                    // Non-stations get openInJalledor true but the fourth flag false and no
                    // evaNr.
                    toastEvents.value =
                        LocationDetailsState.LocationDetails(
                            locationItem.name,
                            locationItem.locationId,
                            true,
                            false,
                            null,
                        )
                }
            }

            trackHaltestellenDetails()

            locationDetails.postValue(
                SearchbarContent(
                    location.name,
                    R.drawable.ic_delete_search_map
                )
            )
            // The camera target always uses a fixed zoom of 15; the zoom passed to this class only
            // feeds the marker built below.
            searchState.postValue(
                Pair(
                    coord,
                    15f
                )
            )

            val marker = locationMarkerUiMapper.createMarkerData(
                location,
                zoom,
                true
            )
            bottomSheetState.postValue(
                marker
            )
        }
    }
}
