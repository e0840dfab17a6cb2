/*
 * Shows a Compose screen of nearby locations and returns the one the user picks to the host
 * activity. onCreate reads the selection mode from the fragment arguments. onViewCreated asks the
 * fused location handler for one fresh position and passes it to the StationsViewModel. The
 * screen's selection callback sends the chosen location through dispatchResult to the matching
 * finish method of LocationSearchActivity, which closes that activity with a result.
 */
package db.vendo.android.vendigator.view.locationsearch

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.Priority.PRIORITY_BALANCED_POWER_ACCURACY
import ui.compose.createComposeView
import location.FusedLocationHandler
import androidx.compose.runtime.currentComposer
import app.locationsearch.compose.LocationNearByUi.NearByScreen
import db.vendo.android.vendigator.domain.model.location.Coordinates
import javax.inject.Inject
import app.location3.LocationSelectionMode
import app.location3.StationsViewModel
import nearbylocations.NearbyLocationsUiModel

class LocationNearByFragment : LocationSearchFragmentBase() {

    /**
     * Selection mode read in onCreate and later used by dispatchResult; selections come only from
     * the view, which exists only after onCreate has set this field.
     */
    private lateinit var locationTarget: LocationSelectionMode
    private val viewModel: StationsViewModel by viewModels<StationsViewModel>()
    /**
     * One-shot request at balanced power accuracy; a max update age of 0 accepts no cached fix, so
     * each request waits for a fresh location.
     */
    private val locationRequest: CurrentLocationRequest = CurrentLocationRequest.Builder()
        .setPriority(PRIORITY_BALANCED_POWER_ACCURACY)
        .setMaxUpdateAgeMillis(0L)
        .build()

    @Inject
    lateinit var fusedLocationHandler: FusedLocationHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val extras = arguments
        // Without arguments, or when the key is missing or holds another type, the mode falls back
        // to START_ONLY.
        if (extras == null) {
            locationTarget = LocationSelectionMode.START_ONLY
        } else {
            val rawTarget =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extras.getSerializable("location_target", LocationSelectionMode::class.java)
                } else {
                    extras.getSerializable("location_target") as? LocationSelectionMode
                }
            locationTarget = rawTarget ?: LocationSelectionMode.START_ONLY
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = requireContext().createComposeView {
        // Callbacks in order: clear the current location, deliver a tapped location, and go back.
        NearByScreen(
            viewModel,
            { viewModel.clearLocation() },
            { location: NearbyLocationsUiModel ->
                dispatchResult(location)
            },
            {
                // Back goes through the activity's dispatcher, so while this fragment is on the
                // back stack it returns to the search fragment.
                activity?.onBackPressedDispatcher?.onBackPressed()
            },
            currentComposer, 0
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so coming back to this screen requests a new position; the
        // nullable cast lets a missing location reach the view model as null.
        fusedLocationHandler.getCurrentLocation(locationRequest) { coordinates ->
            viewModel.setCurrentCoordinates(coordinates as Coordinates?)
        }
    }

    /**
     * The host must be LocationSearchActivity, since each branch casts to it. START_ONLY,
     * DESTINATION_ONLY and MAPS_LOCATION have their own finish methods; every other mode, such as
     * VIA or STATION, returns the name and id through finishWithLocation.
     */
    private fun dispatchResult(location: NearbyLocationsUiModel) {
        viewModel.showMessage(location.locationId)
        when (locationTarget) {
            LocationSelectionMode.START_ONLY ->
                (activity as LocationSearchActivity).finishWithStartLocation(
                    location.name,
                    location.locationId,
                )

            LocationSelectionMode.DESTINATION_ONLY ->
                (activity as LocationSearchActivity).finishWithDestination(
                    location.name,
                    location.locationId,
                )

            LocationSelectionMode.MAPS_LOCATION ->
                (activity as LocationSearchActivity).finishWithMapsLocation(
                    location.locationId,
                )

            else ->
                (activity as LocationSearchActivity).finishWithLocation(
                    location.name,
                    location.locationId,
                )
        }
    }

    companion object Factory {
        /**
         * The bundle becomes the fragment arguments, which survive recreation; a null bundle leads
         * to START_ONLY in onCreate.
         */
        fun create(extras: Bundle?): LocationNearByFragment =
            LocationNearByFragment().apply {
                arguments = extras
            }
    }
}
