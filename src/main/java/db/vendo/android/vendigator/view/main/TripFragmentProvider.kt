package db.vendo.android.vendigator.view.main

import app.abo.AboAction
import androidx.fragment.app.Fragment
import app.reisen.adapter.ReisenFragment

internal class TripFragmentProvider(private val action: AboAction) : () -> Fragment {
    override fun invoke(): Fragment {
        // Every call passes the same captured action to a fresh ReisenFragment.
        return ReisenFragment.withDeeplink(action)
    }
}
