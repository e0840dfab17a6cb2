/*
 * Returns the same fragment on every call, as a provider lambda.
 */
package app.hilt.callback

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
