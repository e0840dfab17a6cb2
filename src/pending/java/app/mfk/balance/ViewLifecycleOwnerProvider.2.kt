package app.mfk.balance

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

/**
 * Supplies the view lifecycle, so the binding follows the view rather than the fragment.
 */
object ViewLifecycleOwnerProvider : (Fragment) -> LifecycleOwner {
    override fun invoke(fragment: Fragment): LifecycleOwner {
        return fragment.viewLifecycleOwner
    }
}
