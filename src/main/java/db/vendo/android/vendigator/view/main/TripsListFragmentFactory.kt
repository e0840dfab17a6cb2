package db.vendo.android.vendigator.view.main

import app.reisen.adapter.ReisenFragment2

// Bound reference to the factory's newInstance()
internal class TripsListFragmentFactory(private val receiver: Any) : () -> ReisenFragment2 {
    override fun invoke(): ReisenFragment2 {
        // Casts the bound receiver to ReisenFragment2.Factory. A receiver of another type throws
        // ClassCastException on each call.
        return (receiver as ReisenFragment2.Factory).newInstance()
    }
}
