/*
 * Maps a fragment to its view lifecycle owner; that getter throws when the fragment has no view.
 */
package account

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

object ViewLifecycleOwnerProvider : (Fragment) -> LifecycleOwner {

    override fun invoke(fragment: Fragment): LifecycleOwner = fragment.viewLifecycleOwner
}
