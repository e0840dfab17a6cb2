package app.home

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.ui.binding2.FragmentHomeBinding

/**
 * Builds the home binding from an already inflated view; requireView throws if called before
 * onCreateView or after the view is destroyed.
 */
object FragmentBindingFactory : Function1<Fragment, ViewBinding> {
    // The binding's static bind method is looked up by reflection.
    override fun invoke(fragment: Fragment): ViewBinding =
        FragmentHomeBinding::class.java.getMethod("b", View::class.java)
            .invoke(null, fragment.requireView()) as FragmentHomeBinding
}
