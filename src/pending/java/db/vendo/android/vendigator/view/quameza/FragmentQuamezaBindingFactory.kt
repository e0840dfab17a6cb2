package db.vendo.android.vendigator.view.quameza

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import databinding.FragmentReisedetailsBinding

/**
 * Binds the fragment's existing view instead of inflating a new one.
 */
object FragmentQuamezaBindingFactory : (Fragment) -> ViewBinding {
    // Calls the binding's static bind method reflectively on the fragment's view
    override fun invoke(fragment: Fragment): ViewBinding =
        FragmentReisedetailsBinding::class.java
            .getMethod("b", View::class.java)
            .invoke(null, fragment.requireView()) as FragmentReisedetailsBinding
}
