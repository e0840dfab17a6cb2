/*
 * Returns a fragment's view lifecycle owner; reading it throws when the fragment has no view.
 */
package app.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

object ViewLifecycleOwnerProvider : Function1<Fragment, LifecycleOwner> {
    override fun invoke(fragment: Fragment): LifecycleOwner = fragment.viewLifecycleOwner
}
