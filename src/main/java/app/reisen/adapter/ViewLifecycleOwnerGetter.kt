/*
 * Maps a fragment to its view lifecycle owner, as a function object.
 */
package app.reisen.adapter

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

object ViewLifecycleOwnerGetter : (Fragment) -> LifecycleOwner {
    /**
     * The getter throws when the fragment has no view.
     */
    fun viewLifecycleOwnerOf(fragment: Fragment): LifecycleOwner = fragment.viewLifecycleOwner

    override operator fun invoke(p1: Fragment): LifecycleOwner = viewLifecycleOwnerOf(p1)
}
