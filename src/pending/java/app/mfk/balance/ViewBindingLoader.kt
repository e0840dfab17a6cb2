package app.mfk.balance

import android.view.View
import androidx.fragment.app.Fragment
import databinding.FragmentMfkDetailsBinding
import kotlin.jvm.functions.Function1

/**
 * Binds the fragment's current view through the binding class's static method "b"; needs the view
 * to exist, else requireView throws.
 */
object ViewBindingLoader : Function1<Fragment, FragmentMfkDetailsBinding> {

    override fun invoke(fragment: Fragment): FragmentMfkDetailsBinding =
        FragmentMfkDetailsBinding::class.java.getMethod("b", View::class.java).invoke(null, fragment.requireView()) as FragmentMfkDetailsBinding

}
