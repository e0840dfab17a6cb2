/*
 * Turns the location details into a callback that passes their location id and name to the view
 * model's showRoute.
 */
package db.vendo.android.vendigator.view.maps

import app.map.LocationDetailsState

internal class RaAction(private val fragment: MapsFragment, private val details: LocationDetailsState) : () -> Unit {
    override fun invoke() {
        runRaAction()
    }

    /**
     * Both arguments come from the same details instance, in id-then-name order.
     */
    private fun runRaAction() {
        // Throws ClassCastException unless details is LocationDetails.
        fragment.viewModel.showRoute((details as LocationDetailsState.LocationDetails).locationId, (details as LocationDetailsState.LocationDetails).locationName)
    }
}
