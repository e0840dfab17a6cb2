/*
 * Turns the location details into a callback that passes their location id and name to the view
 * model's openWellaLin.
 */
package db.vendo.android.vendigator.view.maps

import app.map.LocationDetailsState

internal class PriceAction(private val fragment: MapsFragment, private val details: LocationDetailsState) : () -> Unit {
    override fun invoke() {
        runPriceAction()
    }

    /**
     * The details are read when the action runs, not when it is built; the fragment's current
     * viewModel is used at that point.
     */
    private fun runPriceAction() {
        // Throws ClassCastException unless details is LocationDetails.
        fragment.viewModel.openWellaLin((details as LocationDetailsState.LocationDetails).locationId, (details as LocationDetailsState.LocationDetails).locationName)
    }
}
