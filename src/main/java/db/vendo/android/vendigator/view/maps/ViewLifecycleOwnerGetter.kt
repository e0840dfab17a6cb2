/*
 * Returns a fragment's view lifecycle owner as a reusable function object.
 */
package db.vendo.android.vendigator.view.maps

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

object ViewLifecycleOwnerGetter : (Fragment) -> LifecycleOwner {
    override fun invoke(fragment: Fragment): LifecycleOwner {
        // This throws IllegalStateException when the fragment has no view, for example before
        // onCreateView or after onDestroyView.
        return fragment.viewLifecycleOwner
    }
}
