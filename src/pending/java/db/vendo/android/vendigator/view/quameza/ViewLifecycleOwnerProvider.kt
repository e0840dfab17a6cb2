/*
 * Returns the fragment's view lifecycle owner, which the fragment provides only while its view
 * exists.
 */
package db.vendo.android.vendigator.view.quameza

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

object ViewLifecycleOwnerProvider : (Fragment) -> LifecycleOwner {
    override fun invoke(fragment: Fragment): LifecycleOwner = fragment.viewLifecycleOwner
}
