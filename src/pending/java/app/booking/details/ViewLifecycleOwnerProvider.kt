/*
 * Exposes a fragment's view lifecycle owner as a function. Reading viewLifecycleOwner throws when
 * the fragment has no view, so call this only while the view exists.
 */
package app.booking.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

object ViewLifecycleOwnerProvider : (Fragment) -> LifecycleOwner {
    fun getLifecycleOwner(fragment: Fragment): LifecycleOwner {
        return fragment.viewLifecycleOwner
    }

    override fun invoke(fragment: Fragment): LifecycleOwner {
        return getLifecycleOwner(fragment)
    }
}
