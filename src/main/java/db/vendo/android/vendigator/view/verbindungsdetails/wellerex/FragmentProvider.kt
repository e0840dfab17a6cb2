/*
 * Wraps one fixed fragment as a function that always returns it.
 */
package db.vendo.android.vendigator.view.verbindungsdetails.wellerex

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
