/*
 * Returns the fragment's view lifecycle owner; this throws IllegalStateException while the
 * fragment has no view.
 */
package db.vendo.android.vendigator.view.verbindungsdetails.wellerex

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

object ViewLifecycleOwnerGetter : (Fragment) -> LifecycleOwner {
    override fun invoke(fragment: Fragment): LifecycleOwner = fragment.viewLifecycleOwner
}
