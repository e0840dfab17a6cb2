/*
 * Function object that always returns the fragment it was built with.
 */
package db.vendo.android.vendigator.view.quameza

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
