/*
 * Returns a fragment's viewLifecycleOwner, which throws if the fragment has no view.
 */
package db.vendo.android.vendigator.view.main.contextual

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

object ViewLifecycleOwnerProvider {
    fun getViewLifecycleOwner(fragment: Fragment): LifecycleOwner = fragment.viewLifecycleOwner
}
