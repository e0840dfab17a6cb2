/*
 * Maps a fragment to its view lifecycle owner, so this object can serve as a (Fragment) ->
 * LifecycleOwner function.
 */
package db.vendo.android.vendigator.view.profile.peltelin

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

internal object ViewLifecycleOwnerProvider : (Fragment) -> LifecycleOwner {
    override fun invoke(viewBindingLazy: Fragment): LifecycleOwner =
        provideViewLifecycleOwner(
            viewBindingLazy
        )

    /**
     * Fragment.viewLifecycleOwner throws while the fragment has no view.
     */
    fun provideViewLifecycleOwner(viewBindingLazy: Fragment): LifecycleOwner =
        viewBindingLazy.viewLifecycleOwner
}
