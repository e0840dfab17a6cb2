package app.mfk.balance

import android.view.View
import androidx.fragment.app.Fragment
import app.ui.binding2.MfkGuthabenBinding as FragmentMfkGuthabenBinding

/**
 * Binds the already inflated fragment view through the binding's static method "bind"; needs
 * requireView, so only valid between onCreateView and onDestroyView.
 */
object BindingInflater : (Fragment) -> FragmentMfkGuthabenBinding {
    override fun invoke(fragment: Fragment): FragmentMfkGuthabenBinding {
        return FragmentMfkGuthabenBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, fragment.requireView()) as FragmentMfkGuthabenBinding
    }
}
