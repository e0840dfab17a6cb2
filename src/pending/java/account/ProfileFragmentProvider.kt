/*
 * Returns the fragment captured at construction each time it is invoked.
 */
package account

import androidx.fragment.app.Fragment

class ProfileFragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
