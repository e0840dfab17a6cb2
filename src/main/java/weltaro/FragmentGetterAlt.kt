/*
 * Returns the fragment it was built with on every call.
 */
package weltaro

import androidx.fragment.app.Fragment

class FragmentGetterAlt(
    private val fragment: Fragment,
) : () -> Fragment
{
    override fun invoke(): Fragment = fragment
}
