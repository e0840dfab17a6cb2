/*
 * Exposes a fragment's view lifecycle owner as a function.
 */
package db.vendo.android.vendigator.view.locationsearch

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

object ViewLifecycleOwnerGetter : (Fragment) -> LifecycleOwner {
    /**
     * viewLifecycleOwner throws while the fragment has no view.
     */
    fun getViewLifecycleOwner(fragment: Fragment): LifecycleOwner = fragment.viewLifecycleOwner

    override fun invoke(p1: Fragment): LifecycleOwner = getViewLifecycleOwner(p1)
}
