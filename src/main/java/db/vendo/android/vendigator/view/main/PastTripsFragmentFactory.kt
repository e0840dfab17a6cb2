/*
 * On each call, casts the receiver held as Any to VergangeneReisenFragment.Companion and returns
 * its newInstance(). A receiver of another type throws ClassCastException.
 */
package db.vendo.android.vendigator.view.main

import app.reisen.adapter.VergangeneReisenFragment

// Bound reference to the companion's newInstance()
internal class PastTripsFragmentFactory(private val receiver: Any) : () -> VergangeneReisenFragment {
    override fun invoke(): VergangeneReisenFragment {
        return (receiver as VergangeneReisenFragment.Companion).newInstance()
    }
}
