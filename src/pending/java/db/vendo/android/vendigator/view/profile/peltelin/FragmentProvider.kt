/*
 * Wraps one fixed fragment as a function that returns that instance on every call.
 */
package db.vendo.android.vendigator.view.profile.peltelin

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
