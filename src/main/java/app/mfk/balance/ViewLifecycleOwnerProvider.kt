/*
 * Supplies the fragment's view lifecycle owner, which exists only while its view does.
 */
package app.mfk.balance

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

object ViewLifecycleOwnerProvider : (Fragment) -> LifecycleOwner {

    override fun invoke(fragment: Fragment): LifecycleOwner = fragment.viewLifecycleOwner

}
