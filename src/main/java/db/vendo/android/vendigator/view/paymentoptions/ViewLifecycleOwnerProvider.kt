/*
 * Gives the fragment's view lifecycle owner, which is only available while the fragment has a
 * view.
 */
package db.vendo.android.vendigator.view.paymentoptions

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

object ViewLifecycleOwnerProvider : (Fragment) -> LifecycleOwner {

    override fun invoke(fragment: Fragment): LifecycleOwner {
        return fragment.viewLifecycleOwner
    }
}
