/*
 * Maps a fragment to its view lifecycle owner, and Fragment throws IllegalStateException whenever
 * no view currently exists.
 */
package db.vendo.android.vendigator.feature.personaldata.view.address

internal object AddressLifecycleOwnerGetter : (androidx.fragment.app.Fragment) -> androidx.lifecycle.LifecycleOwner {
    override fun invoke(fragment: androidx.fragment.app.Fragment): androidx.lifecycle.LifecycleOwner {
        return fragment.viewLifecycleOwner
    }
}
