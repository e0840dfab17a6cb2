/*
 * Holds one station model and, when invoked, builds a new BahnhofsinfoFragment for that station.
 */
package db.vendo.android.vendigator.view.main

import androidx.fragment.app.Fragment
import app.hilt.injection.BahnhofsinfoFragment
import app.station.StationDetailsUiModel
import app.favorites3.StationViewState

internal class CategoryFragmentProvider(private val station: StationDetailsUiModel) : () -> Fragment {
    override fun invoke(): Fragment {
        // The view state is fixed to DEFAULT, so the station is the only thing that varies between
        // providers.
        return BahnhofsinfoFragment.newInstance(station, StationViewState.DEFAULT)
    }
}
