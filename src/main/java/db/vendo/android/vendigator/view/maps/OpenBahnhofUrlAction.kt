/*
 * Opens station details by passing the bahnhofDeUrl string resource and the eva number from the
 * location details to the view model's showDetails.
 */
package db.vendo.android.vendigator.view.maps

import de.hafas.android.db.huawei.R
import app.map.LocationDetailsState

internal class OpenBahnhofUrlAction(private val fragment: MapsFragment, private val details: LocationDetailsState) : () -> Unit {
    override fun invoke() {
        runOpenBahnhofUrl()
    }

    private fun runOpenBahnhofUrl() {
        val viewModel = fragment.viewModel
        // requireContext throws IllegalStateException if the fragment is not attached when the
        // action runs.
        val url = fragment.requireContext().getString(R.string.bahnhofDeUrl)
        // Throws ClassCastException unless details is LocationDetails.
        viewModel.showDetails(url, (details as LocationDetailsState.LocationDetails).evaNr)
    }
}
