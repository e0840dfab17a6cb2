package app.reisen.adapter

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.ui.binding2.FragmentReisenBinding

object ReisenBindingInflater : (Fragment) -> ViewBinding {
    // Binds the fragment's view through the binding class's static bind method, looked up by name.
    fun inflateBinding(fragment: Fragment): ViewBinding =
        FragmentReisenBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, fragment.requireView()) as FragmentReisenBinding

    override operator fun invoke(p1: Fragment): ViewBinding = inflateBinding(p1)
}
