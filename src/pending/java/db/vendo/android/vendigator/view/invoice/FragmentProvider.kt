/*
 * Returns the fragment it was built with on every call.
 */
package db.vendo.android.vendigator.view.invoice

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
