package db.vendo.android.vendigator.view.main

import app.reisen.adapter.ReisenFragment

// Bound reference to the factory's newInstance()
internal class TripsListFragmentFactory(private val receiver: Any) : () -> ReisenFragment {
    override fun invoke(): ReisenFragment {
        // Casts the bound receiver to ReisenFragment.Factory. A receiver of another type throws
        // ClassCastException on each call.
        return (receiver as ReisenFragment.Factory).newInstance()
    }
}
