/*
 * Returns the fragment's view lifecycle owner, and Fragment throws IllegalStateException if this
 * is called while no view exists.
 */
package db.vendo.android.vendigator.feature.personaldata.view

internal object ViewLifecycleOwnerGetter : (androidx.fragment.app.Fragment) -> androidx.lifecycle.LifecycleOwner {
    override fun invoke(fragment: androidx.fragment.app.Fragment): androidx.lifecycle.LifecycleOwner {
        return fragment.viewLifecycleOwner
    }
}
