/*
 * Returns the fragment's view lifecycle owner, which Android provides only while the fragment's
 * view exists.
 */
package weltaro

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

object ViewLifecycleOwnerGetter : (Fragment)
-> LifecycleOwner
{
    override fun invoke(fragment: Fragment): LifecycleOwner = fragment.viewLifecycleOwner
}
