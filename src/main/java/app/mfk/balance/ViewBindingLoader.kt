package app.mfk.balance

import android.view.View
import androidx.fragment.app.Fragment
import app.ui.binding2.MfkDetailsBinding as FragmentMfkDetailsBinding

/**
 * Binds the fragment's current view through the binding class's static method "bind"; needs the view
 * to exist, else requireView throws.
 */
object ViewBindingLoader : (Fragment) -> FragmentMfkDetailsBinding {

    override fun invoke(fragment: Fragment): FragmentMfkDetailsBinding =
        FragmentMfkDetailsBinding::class.java.getMethod("bind", View::class.java).invoke(null, fragment.requireView()) as FragmentMfkDetailsBinding

}
