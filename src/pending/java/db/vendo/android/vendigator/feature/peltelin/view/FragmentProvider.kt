/*
 * Wraps a fixed fragment as a function that returns it on every call.
 */
package db.vendo.android.vendigator.feature.peltelin.view

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment

}
