/*
 * Stateless; each invocation returns a new ReisenFragment from newInstance.
 */
package db.vendo.android.vendigator.view.main

import androidx.fragment.app.Fragment
import app.reisen.adapter.ReisenFragment

internal object TripsFragmentProvider : () -> Fragment {
    override fun invoke(): Fragment = ReisenFragment.newInstance()
}
