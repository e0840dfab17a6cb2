package db.vendo.android.vendigator.view.main

import app.home.HomeFragment

// Bound reference to the companion's newInstance()
internal class HomeFragmentFactory(private val receiver: Any) : () -> HomeFragment {
    /**
     * Casts the bound receiver to HomeFragment.Companion. A receiver of any other type throws
     * ClassCastException when invoked.
     */
    override fun invoke(): HomeFragment {
        return (receiver as HomeFragment.Companion).newInstance()
    }
}
